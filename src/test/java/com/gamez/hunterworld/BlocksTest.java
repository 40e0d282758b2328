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
        play.at(col * 64 + 32, 0).jump(40);
        return (GameScreen.BonusBlock) play.level().tiles[6][col];
    }

    /** From before the steps, holds right and jumps up them onto the block row, on past x. */
    static void climb(Play play, float x) {
        play.at(900, 0).touch(MotionEvent.ACTION_DOWN, 260, 90);
        for (int i = 0; i < 15 && play.level().player.n < x; i++) play.jump(40);
        play.touch(MotionEvent.ACTION_UP, 260, 90);
    }

    static int count(f.a.c.a_2 parent, Class<?> type) {
        int n = 0;
        for (f.a.c.a_2 child : parent.children) if (type.isInstance(child)) n++;
        return n;
    }

    @Test
    public void aSingleCoinBlockPaysOnceAndShowsUsed() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        int wallet = screen.totalCoins;
        GameScreen.BonusBlock block = hit(play, 17);
        assertEquals(1, screen.coins);
        assertEquals(wallet + 1, screen.totalCoins);
        assertEquals(50, screen.score);
        assertTrue(block.used);
        assertEquals(1, block.d0);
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
        play.frames(200);
        assertTrue(block.used);
        hit(play, 19);
        assertEquals(2, screen.coins);
    }

    @Test
    public void itemBlocksGiveStarDiamondBalloonAndMushroom() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        assertTrue(hit(play, 21).used);
        assertEquals(1, count(screen.itemLayer, StarItem.class));
        hit(play, 23);
        assertEquals(1, count(screen, DiamondItem.class));
        int lives = screen.player.lives;
        hit(play, 25);
        play.frames(130);
        assertEquals(lives + 1, screen.player.lives);
        hit(play, 27);
        assertEquals(1, count(screen.itemLayer, MushroomItem.class));
        int score = screen.score;
        climb(play, 1504);
        // A coin and the bonus by the steps, and the diamond.
        assertEquals(score + 350 + 250 + 500, screen.score);
        assertEquals(0, count(screen, DiamondItem.class));
    }

    @Test
    public void theMushroomPowersThePlayerWhoThenBreaksBricksWhileASmallOneBumps() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        GameScreen.BonusBlock brick = hit(play, 31);
        assertTrue(brick.parent == screen);
        assertEquals(0, screen.blocksDestroyed);
        hit(play, 27);
        play.at(2012, 0).frames(300);
        assertEquals(1, screen.player.powerLevel);
        play.frames(30);
        hit(play, 31);
        assertEquals(1, screen.blocksDestroyed);
        assertEquals(10, screen.score);
        assertNull(brick.parent);
        assertEquals(1, screen.debrisIndex);
        assertEquals(2, ((f.a.c.h.e_2) screen.debrisBodies.get(0)[0].getUserData()).d0);
        boolean obstacle = false;
        for (com.badlogic.gdx.utils.Array.ArrayIterator<Body> it = bodies(screen); it.hasNext(); ) {
            obstacle |= "enemy_obstacle".equals(it.next().getUserData());
        }
        assertTrue(obstacle);
        play.frames(20);
        assertFalse(brick.leftGround.isActive());
    }

    static com.badlogic.gdx.utils.Array.ArrayIterator<Body> bodies(GameScreen screen) {
        com.badlogic.gdx.utils.Array<Body> all = new com.badlogic.gdx.utils.Array<>();
        screen.physicsWorld.world.getBodies(all);
        return new com.badlogic.gdx.utils.Array.ArrayIterator<>(all);
    }

    @Test
    public void aPoweredPlayerGetsAPowerUpFromTheMushroomBlock() {
        Play play = new Play().startLevel();
        play.level().player.powerLevel = 1;
        hit(play, 27);
        assertEquals(1, count(play.level().itemLayer, PowerUpItem.class));
        climb(play, 1760);
        assertEquals(2, play.level().player.powerLevel);
        assertEquals(0, count(play.level().itemLayer, PowerUpItem.class));
    }

    @Test
    public void theCrumblingBlockBreaksOnTheThirdLanding() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        GameScreen.CrumblingBlock block = (GameScreen.CrumblingBlock) screen.tiles[9][36];
        play.at(2336, 0).frames(25);
        assertEquals(1, block.d0);
        play.frames(60);
        assertNull(block.parent);
        assertFalse(block.b);
        assertTrue(screen.player.o_2 < 150);
    }

    @Test
    public void theGroundPlatformRisesWhenBumpedFromBelow() {
        Play play = new Play().startLevel();
        f.a.c.a_2 platform = play.level().tiles[6][33];
        float y = platform.o_2;
        play.at(2144, 0).jump(12);
        assertTrue(platform.o_2 > y);
        play.frames(30);
        assertEquals(y, platform.o_2, 0.01f);
    }
}
