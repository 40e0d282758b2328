/*
 * Drives level 1 through the Play helper, which runs the activity under Robolectric and advances
 * the main looper in 16 ms frames, then checks the level screen's state after each step. Most
 * tests start a fresh Play with startLevel. They then move the player by setting its physics body
 * (at), by holding on-screen controls (right, jump) or by calling Player.hit directly. They read
 * fields of GameScreen, Player and the shared game instance. stripShift draws the backdrop through
 * a callback and records the first horizontal shift, so scrolling is checked by comparing that
 * shift before and after a move.
 */
package com.gamez.hunterworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.level.BonusCollectible;
import app.level.CoinCollectible;
import app.level.GameScreen;
import app.level.LevelCallback;
import app.level.LevelMenu;
import app.levelresult.ParallaxBackdrop;
import game.level.entity.Player;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    @Test
    public void aLevelLoadsFromTheShippedMapWithCameraHudControlsBackdropAndMusic() {
        // startLevel goes from the main menu to level select, taps level 1's tile and runs 110
        // frames of the intro walk, so the level is already in play here.
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        assertTrue(play.scene() == screen);
        assertEquals(11, screen.tiles.length);
        assertEquals(90, screen.tiles[0].length);
        assertNotNull(screen.tiles[6][17]);
        assertEquals(1, screen.enemies.size());
        assertEquals(9850, screen.maxScore);
        assertTrue(screen.camera.g == screen.player);
        assertTrue(screen.camera.h == play.game.hud);
        assertTrue(screen.children.get(0) instanceof ParallaxBackdrop);
        // Starting the level must have started the level's own music and stopped the menu music.
        assertTrue(screen.music.e.isPlaying());
        assertFalse(play.game.menuMusic.e.isPlaying());
        assertTrue(screen.controls.b);
    }

    @Test
    public void theIntroWalksThePlayerInThenTheControlsWalkAndJump() {
        Play play = new Play();
        // This is the same route as startLevel, but it stops 5 frames after the tile tap, so the
        // intro is still running: the player is paused and controls.b is still false.
        play.frames(40).tap(600, 330).frames(2).tap(300, 620).frames(5);
        Player player = play.level().player;
        assertTrue(player.paused);
        assertFalse(play.level().controls.b);
        play.frames(110);
        assertFalse(player.paused);
        // After the 110 frames of intro the player's x must be within 10 of 224 + 423.
        assertEquals(224 + 423, player.n, 10);
        float x = player.n, shift = stripShift(play.level());
        // right(30) holds the control at (260, 90) for 30 frames: the player moves right by more
        // than 60 and the backdrop's first shift becomes smaller than before.
        play.right(30);
        assertTrue(player.n > x + 60);
        assertTrue(stripShift(play.level()) < shift);
        float y = player.o_2;
        // jump taps the control at (1100, 90) for one frame and then runs 15 frames; camera y
        // points up, so o_2 must rise by more than 40.
        play.jump(15);
        assertTrue(player.o_2 > y + 40);
    }

    /** Where the backdrop draws its strip: the first shift it makes. */
    static float stripShift(GameScreen screen) {
        // Records the dx of every j call the backdrop makes while m0 draws it with the screen's
        // camera; only the first is returned, and get(0) throws if no call was made.
        java.util.ArrayList<Float> shifts = new java.util.ArrayList<>();
        ((ParallaxBackdrop) screen.children.get(0)).m0(new f.a.f.d.b_2() {
            @Override
            public void j(float dx, float dy, float dz) {
                shifts.add(dx);
            }
        }, screen.camera);
        return shifts.get(0);
    }

    @Test
    public void coinsAndTheBonusPayOnceAndWaitWhileThePlayerIsNotInControl() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        int coins = screen.totalCoins;
        // Ninety frames are enough for the hint sound's plays counter to pass zero.
        play.frames(90);
        assertTrue(play.game.hintSound.plays > 0);
        // While the player is paused, moving it to x 800 adds no score; once it is unpaused, two
        // frames later 350 is added, so collectibles wait for the player to be in control.
        screen.player.paused = true;
        play.at(800, 0);
        assertEquals(0, screen.score);
        screen.player.paused = false;
        play.frames(2);
        assertEquals(350, screen.score);
        // Visiting 864 and then 928 twice adds 350 and 250 once each: 350 + 350 + 250 = 950, so
        // the repeat visit pays nothing. totalCoins grows by 50 and the HUD text matches the
        // score.
        play.at(864, 0).at(928, 0).at(928, 0);
        assertEquals(350 + 350 + 250, screen.score);
        assertEquals(coins + 50, screen.totalCoins);
        assertEquals(50, screen.coins);
        assertEquals("Score 950", play.game.hud.scoreText.text.toString());
        // No collected coin or bonus stays among the screen's children.
        for (f.a.c.a_2 child : screen.children) {
            assertFalse(child instanceof CoinCollectible || child instanceof BonusCollectible);
        }
    }

    @Test
    public void thePauseMenuStopsTheLevelClosesOnceAndRetryRestarts() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        // (1140, 644) opens the pause menu as the screen's child scene, and the activity's level
        // listener becomes a LevelCallback.
        play.tap(1140, 644);
        LevelMenu menu = (LevelMenu) screen.childScene;
        assertTrue(play.activity.levelListener instanceof LevelCallback);
        float x = screen.player.n;
        // Holding the right control for 20 frames while the menu is open leaves x unchanged to
        // within 0.01.
        play.hold(260, 90, 20);
        assertEquals(x, screen.player.n, 0.01f);
        // (960, 572) closes the menu, clearing childScene, and walking right moves the player
        // again.
        play.tap(960, 572);
        assertFalse(menu.open);
        assertNull(screen.childScene);
        play.right(20);
        assertTrue(screen.player.n > x);
        // Reopening the menu and tapping (480, 352) restarts the level: 3 frames later a new
        // GameScreen is both game.gameScreen and the engine's scene.
        play.tap(1140, 644).tap(480, 352).frames(3);
        assertTrue(play.level() != screen);
        assertTrue(play.scene() == play.level());
    }

    @Test
    public void losingALifeBringsThePlayerBackAtTheStart() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        Player player = screen.player;
        // Moving the player to x 2500 first makes the return to startX a real move.
        play.at(2500, 0);
        // One hit on a player with no power kills it, takes lives from 3 to 2 and turns controls.b
        // off.
        player.hit();
        assertTrue(player.dead);
        assertEquals(2, player.lives);
        assertFalse(screen.controls.b);
        // After 100 frames the respawn is over: the player is alive within 2 of startX, controls
        // are on, and the level music (the same object as game.levelMusic) is playing.
        play.frames(100);
        assertFalse(player.respawning);
        assertFalse(player.dead);
        assertEquals(player.startX, player.n, 2);
        assertTrue(screen.controls.b);
        assertTrue(screen.music.e.isPlaying());
        assertEquals(play.game.levelMusic, screen.music);
    }

    @Test
    public void aPoweredPlayerLosesPowerBeforeALife() {
        Play play = new Play().startLevel();
        Player player = play.level().player;
        // With power 1, two hits in a row cost the power but no life, so the second hit does no
        // damage. After 70 frames, a hit takes a life again.
        player.powerLevel = 1;
        player.hit();
        player.hit();
        assertEquals(0, player.powerLevel);
        assertEquals(3, player.lives);
        play.frames(70);
        player.hit();
        assertEquals(2, player.lives);
    }
}
