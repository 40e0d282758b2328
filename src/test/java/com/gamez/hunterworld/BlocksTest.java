/*
 * Robolectric tests that start a fresh level through Play in each test. They jump into blocks in
 * row 6 and check coins, score, used flags and the items each block spawns. They also check brick
 * breaking by a powered player, the crumbling block and the bumped platform. hit, move and count
 * are shared helpers. Each test's sequence of positions and frame counts depends on the level
 * layout, so moving a tile changes them.
 */
package com.gamez.hunterworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.level.GameScreen;
import game.level.screen.DiamondItem;
import game.level.screen.MushroomItem;
import game.level.screen.PowerUpItem;
import game.level.screen.StarItem;

@RunWith(RobolectricTestRunner.class)
public class BlocksTest {

    /** Jumps into the block at map column col (row 6) from below. */
    static GameScreen.BonusBlock hit(Play play, int col) {
        // The x is col*64+32, so col 17 gives 1120. The tile is read back after the jump, and the
        // cast throws if that cell holds another type.
        play.at(col * 64 + 32, 0).jump(40);
        return (GameScreen.BonusBlock) play.level().tiles[6][col];
    }

    /** Holds the control towards x until the player passes it, jumping whenever it stands if hop; then lets it land. */
    static void move(Play play, float x, boolean hop) {
        game.level.entity.Player player = play.level().player;
        // The direction is fixed once. The touch is held at x 260 for right or x 100 for left, at
        // y 90.
        boolean right = x > player.n;
        play.touch(MotionEvent.ACTION_DOWN, right ? 260 : 100, 90);
        // The 600-frame cap ends the loop even if the player never gets past x.
        for (int i = 0; i < 600 && (right ? player.n < x : player.n > x); i++) {
            // With hop set, each grounded frame becomes a one-frame hold at (1100, 90) instead of
            // a plain frame.
            if (hop && player.grounded) play.hold(1100, 90, 1);
            else play.frames(1);
        }
        play.touch(MotionEvent.ACTION_UP, right ? 260 : 100, 90);
        play.frames(40);
    }

    static int count(f.a.c.a_2 parent, Class<?> type) {
        int n = 0;
        // Only direct children are counted, and isInstance also counts subclasses.
        for (f.a.c.a_2 child : parent.children) if (type.isInstance(child)) n++;
        return n;
    }

    @Test
    public void aSingleCoinBlockPaysOnceAndShowsUsed() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        int wallet = screen.totalCoins;
        GameScreen.BonusBlock block = hit(play, 17);
        // LevelData.addCoins adds to both coins and totalCoins, so a single payout moves each by
        // 1, with 50 points.
        assertEquals(1, screen.coins);
        assertEquals(wallet + 1, screen.totalCoins);
        assertEquals(50, screen.score);
        assertTrue(block.used);
        assertEquals(1, block.d0);
        // A second hit on the used block leaves coins at 1 and score at 50.
        hit(play, 17);
        assertEquals(1, screen.coins);
        assertEquals(50, screen.score);
    }

    @Test
    public void aMultiCoinBlockPaysEachHitUntilItTimesOut() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        GameScreen.BonusBlock block = hit(play, 19);
        assertEquals(1, screen.coins);
        hit(play, 19);
        assertEquals(2, screen.coins);
        assertFalse(block.used);
        // 200 frames give the timeout time to run, and then CoinBlockTimeoutCallback sets used, so
        // the third hit pays nothing.
        play.frames(200);
        assertTrue(block.used);
        hit(play, 19);
        assertEquals(2, screen.coins);
    }

    @Test
    public void itemBlocksGiveStarBalloonAndMushroom() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        assertTrue(hit(play, 21).used);
        assertEquals(1, count(screen.itemLayer, StarItem.class));
        int lives = screen.player.lives;
        hit(play, 25);
        // 130 frames let the balloon finish its moves, and BalloonRiseListener adds one life on
        // its first end.
        play.frames(130);
        assertEquals(lives + 1, screen.player.lives);
        hit(play, 27);
        assertEquals(1, count(screen.itemLayer, MushroomItem.class));
    }

    @Test
    public void theMushroomPowersThePlayerWhoThenBreaksBricksWhileASmallOneBumps() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        GameScreen.BonusBlock brick = hit(play, 31);
        // A small player only bumps the brick, so it stays attached to the screen.
        assertTrue(brick.parent == screen);
        assertEquals(0, screen.blocksDestroyed);
        hit(play, 27);
        play.right(30).frames(120);
        assertEquals(1, screen.player.powerLevel);
        play.frames(30);
        hit(play, 31);
        assertEquals(1, screen.blocksDestroyed);
        // The mushroom gives no points, so the 10 here comes only from the broken brick.
        assertEquals(10, screen.score);
        assertNull(brick.parent);
        assertEquals(1, screen.debrisIndex);
        // The user data of the first debris body must be a tiled sprite with d0 equal to 2.
        assertEquals(2, ((f.a.c.h.e_2) screen.debrisBodies.get(0)[0].getUserData()).d0);
        boolean obstacle = false;
        for (com.badlogic.gdx.utils.Array.ArrayIterator<Body> it = bodies(screen); it.hasNext(); ) {
            // The break must leave some body in the world whose user data is enemy_obstacle.
            obstacle |= "enemy_obstacle".equals(it.next().getUserData());
        }
        assertTrue(obstacle);
        play.frames(20);
        assertFalse(brick.leftGround.isActive());
    }

    static com.badlogic.gdx.utils.Array.ArrayIterator<Body> bodies(GameScreen screen) {
        // All world bodies are copied into a gdx Array, and the iterator walks that copy.
        com.badlogic.gdx.utils.Array<Body> all = new com.badlogic.gdx.utils.Array<>();
        screen.physicsWorld.world.getBodies(all);
        return new com.badlogic.gdx.utils.Array.ArrayIterator<>(all);
    }

    @Test
    public void aPlayerTakesTheMushroomThenBumpsAndTakesAPowerUpAndTheDiamond() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        move(play, 1130, true);
        // Down the gap after block 17, under the row to the mushroom block; the mushroom slides right to the steps.
        move(play, 1184, false);
        move(play, 1760, false);
        play.jump(40);
        move(play, 1830, false);
        play.frames(80);
        assertEquals(1, screen.player.powerLevel);
        // The column 26 block (1696 = 26*64+32) is bumped by the now powered player, so it gives a
        // PowerUpItem rather than a second mushroom.
        move(play, 1696, false);
        play.jump(40);
        assertEquals(1, count(screen.itemLayer, PowerUpItem.class));
        move(play, 1504, false);
        play.jump(40);
        // The diamond from the column 23 block is added to the screen itself, not to itemLayer.
        assertEquals(1, count(screen, DiamondItem.class));
        // Up the steps at columns 29 and 30, back onto the row and along it to block 23.
        move(play, 1930, true);
        // The score is taken after the climb, so the +500 below comes only from the diamond;
        // PowerUpItem adds power but no points.
        int score = screen.score;
        move(play, 1504, true);
        assertEquals(2, screen.player.powerLevel);
        assertEquals(0, count(screen.itemLayer, PowerUpItem.class));
        assertEquals(score + 500, screen.score);
        assertEquals(0, count(screen, DiamondItem.class));
    }

    @Test
    public void theCrumblingBlockBreaksOnTheThirdLanding() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        GameScreen.CrumblingBlock block = (GameScreen.CrumblingBlock) screen.tiles[9][36];
        // 2336 is column 36's x (36*64+32).
        play.at(2336, 0).frames(25);
        assertEquals(1, block.d0);
        play.frames(60);
        assertNull(block.parent);
        assertFalse(block.b);
        // The player's o_2 dropping under 150 shows it fell through the gap the block left.
        assertTrue(screen.player.o_2 < 150);
    }

    @Test
    public void theGroundPlatformRisesWhenBumpedFromBelow() {
        Play play = new Play().startLevel();
        f.a.c.a_2 platform = play.level().tiles[6][33];
        float y = platform.o_2;
        // 2144 is column 33's x; after the bump the platform must come back within 0.01 of its
        // first o_2.
        play.at(2144, 0).jump(12);
        assertTrue(platform.o_2 > y);
        play.frames(30);
        assertEquals(y, platform.o_2, 0.01f);
    }
}
