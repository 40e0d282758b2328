/*
 * Drives the menus from the main menu through options, level select, the store and the loading
 * scene. The Play helper touches the screen in 1200 x 704 camera coordinates and runs 16 ms
 * frames. levelSelect brings a fresh Play from the main menu to level select, and tile finds a
 * level's button on the tile layer by its level number. Tests seed saved progress through
 * ScorePrefs before opening level select, so the scene is built from it. Billing and
 * rewarded-video outcomes are set through public test fields, results are read back from the
 * activity and the game's API client, and unpaid resets the billing flag after each test.
 */
package com.gamez.hunterworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.level.LevelButton;
import app.level.LevelMenu;
import app.level.LevelSelectScene;
import app.level.LoadingScene;
import app.level.MainMenuScene;
import app.levelresult.OptionsScene;
import storage.ScorePrefs;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @After
    public void unpaid() {
        // purchasesPaidForTest is static, so without this reset a test that sets it would make
        // later tests' purchases succeed.
        BillingClient.purchasesPaidForTest = false;
    }

    static Play levelSelect(Play play) {
        // Forty frames let the main menu finish animating before (600, 330) is tapped, and 2 more
        // frames let the level select scene take over.
        return play.frames(40).tap(600, 330).frames(2);
    }

    static LevelButton tile(LevelSelectScene scene, int level) {
        for (f.a.c.a_2 child : scene.tileLayer.children) {
            if (child instanceof LevelButton && ((LevelButton) child).level == level) return (LevelButton) child;
        }
        // Fails with the level number instead of returning null, so a missing tile is reported
        // directly.
        throw new AssertionError("no tile " + level);
    }

    @Test
    public void mainMenuAnimatesInGreetsAndLeadsToOptionsAndLevelSelect() {
        Play play = new Play();
        MainMenuScene menu = (MainMenuScene) play.scene();
        // The first entry of b0 starts near scale 0 and reaches exactly 1 after 40 frames, when
        // the welcome toast has also shown.
        f.a.c.a_2 play_button = menu.b0.get(0);
        assertEquals(0, play_button.scale, 0.2f);
        play.frames(40);
        assertEquals(1, play_button.scale, 0);
        assertEquals("Welcome back", ShadowToast.getTextOfLatestToast());
        // (600, 180) opens options; back returns to the very same MainMenuScene instance, not a
        // new one.
        play.tap(600, 180).frames(2);
        assertTrue(play.scene() instanceof OptionsScene);
        play.activity.onBackPressed();
        assertTrue(play.scene() == menu);
        play.tap(600, 330).frames(2);
        assertTrue(play.scene() instanceof LevelSelectScene);
    }

    @Test
    public void optionsSlidersSetAndSaveVolumesAndBackReturns() {
        Play play = new Play().frames(40).tap(600, 180).frames(2);
        // The music slider starts at volume 1, at x 800; dragging left in small steps lowers it.
        play.touch(MotionEvent.ACTION_DOWN, 800, 412);
        for (float x = 790; x >= 600; x -= 10) play.touch(MotionEvent.ACTION_MOVE, x, 412);
        // Ending at x 600 gives 0.5 on engine.b(), within 0.03, and the same value is saved as
        // sound_music in the settings preferences. engine.c() stays at 1, so only one slider
        // moved.
        play.touch(MotionEvent.ACTION_UP, 600, 412);
        assertEquals(0.5f, play.game.engine.b().volume, 0.03f);
        assertEquals(0.5f, play.activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getFloat("sound_music", 1), 0.03f);
        assertEquals(1, play.game.engine.c().volume, 0);
        // (120, 120) is the back control here and on level select.
        play.tap(120, 120).frames(2);
        assertTrue(play.scene() instanceof MainMenuScene);
    }

    @Test
    public void levelSelectLocksTilesByScoresAndShowsStarsIconsMusicBannerAndAchievement() {
        Play play = new Play();
        // points0 holds one "score,stars;" entry per finished level of world 0. With three
        // entries, tiles 1 to 4 are open (d0 0) and tile 5 is locked (d0 2), as is tile 21 of the
        // next world. b0 holds tile 4 but not tile 5.
        ScorePrefs.getInstance(play.activity).edit().putString("points0", "900,3;500,1;700,2;").apply();
        LevelSelectScene scene = (LevelSelectScene) levelSelect(play).scene();
        assertEquals(0, tile(scene, 1).d0);
        assertEquals(0, tile(scene, 4).d0);
        assertEquals(2, tile(scene, 5).d0);
        assertEquals(2, tile(scene, 21).d0);
        assertTrue(scene.b0.contains(tile(scene, 4)));
        assertFalse(scene.b0.contains(tile(scene, 5)));
        int stars = 0;
        // Packs d0 + 1 of each child of exactly class e_2 into decimal digits in child order. 312
        // means d0 values 2, 0 and 1, one per saved entry, matching the entries' stars of 3, 1 and
        // 2.
        for (f.a.c.a_2 child : scene.tileLayer.children) {
            if (child.getClass() == f.a.c.h.e_2.class) stars = stars * 10 + ((f.a.c.h.e_2) child).d0 + 1;
        }
        assertEquals(312, stars);
        // Level select also keeps the menu music playing, shows the banner and unlocks
        // achievement_level_select.
        assertEquals(7, scene.worldTiles.length);
        assertTrue(play.game.menuMusic.e.isPlaying());
        assertTrue(play.activity.banner.visible);
        assertTrue(play.game.apiClient.achievements.contains("achievement_level_select"));
    }

    @Test
    public void levelSelectOpensOnTheWorldAfterAFullOneAndScrollsToTheHighestUnlocked() {
        Play play = new Play();
        StringBuilder full = new StringBuilder();
        // Twenty entries fill world 0, and with world_unlocked1 set, level select opens on world
        // 1. The tile layer sits at x -1200, one camera width to the left, and tile 21 is open.
        for (int i = 0; i < 20; i++) full.append("100,1;");
        ScorePrefs.getInstance(play.activity).edit().putString("points0", full.toString())
                .putBoolean("world_unlocked1", true).apply();
        LevelSelectScene scene = (LevelSelectScene) levelSelect(play).scene();
        assertEquals(1, scene.selectedWorld);
        assertEquals(-1200, scene.tileLayer.n, 0);
        assertEquals(0, tile(scene, 21).d0);
        int icons = 0;
        for (f.a.c.a_2 child : scene.tileLayer.children) {
            // Exactly two d_2 children on the tile layer use the game's specialLevelRegion.
            if (child instanceof f.a.c.h.d_2 && ((f.a.c.h.d_2) child).region == play.game.specialLevelRegion) icons++;
        }
        assertEquals(2, icons);
    }

    @Test
    public void arrowsAndSwipesMoveBetweenWorlds() {
        Play play = new Play();
        LevelSelectScene scene = (LevelSelectScene) levelSelect(play).scene();
        // (1120, 370) and (80, 370) step one world right and left; 30 frames let the layer slide
        // to -1200 and back to 0.
        play.tap(1120, 370).frames(30);
        assertEquals(1, scene.selectedWorld);
        assertEquals(-1200, scene.tileLayer.n, 0);
        play.tap(80, 370).frames(30);
        assertEquals(0, scene.selectedWorld);
        assertEquals(0, scene.tileLayer.n, 0);
        // A drag of 300 px to the left at y 545 also moves to world 1.
        play.touch(MotionEvent.ACTION_DOWN, 800, 545);
        play.touch(MotionEvent.ACTION_MOVE, 650, 545);
        play.touch(MotionEvent.ACTION_UP, 500, 545);
        play.frames(30);
        assertEquals(1, scene.selectedWorld);
    }

    @Test
    public void aLevelTileShowsTheLoadingSceneThenTheLevel() {
        Play play = new Play();
        // The tile at (300, 620) sets currentLevel to 1 at once, and the GameScreen with levelId 1
        // is showing 3 frames later.
        levelSelect(play).tap(300, 620);
        assertEquals(1, play.game.currentLevel);
        play.frames(3);
        assertTrue(play.scene() instanceof app.level.GameScreen);
        assertEquals(1, play.game.gameScreen.levelId);
    }

    @Test
    public void loadingSceneShiftsByBlockOfTwentyLevels() {
        Play play = new Play();
        LoadingScene loading = new LoadingScene();
        loading.onCreateScene();
        // Each pair is a level and the expected root x. All five fit 4800 - 1200 * ((level - 1) /
        // 20) in integer division. For example, level 41 gives 4800 - 1200 * 2 = 2400, and level
        // 140 gives 4800 - 1200 * 6 = -2400.
        int[][] cases = {{1, 4800}, {40, 3600}, {41, 2400}, {140, -2400}, {141, -3600}};
        for (int[] c : cases) {
            play.game.currentLevel = c[0];
            loading.updateOffset();
            assertEquals(c[1], loading.root.n, 0);
        }
    }

    @Test
    public void backLeavesForTheMainMenuButClosesTheStoreFirst() {
        Play play = new Play();
        LevelSelectScene scene = (LevelSelectScene) levelSelect(play).scene();
        // (1080, 120) opens the store as a LevelMenu child scene. Back first closes it, clearing
        // childScene and pauseMenu, and stays on level select.
        play.tap(1080, 120);
        assertTrue(scene.childScene instanceof LevelMenu);
        play.activity.onBackPressed();
        assertNull(scene.childScene);
        assertNull(scene.pauseMenu);
        assertTrue(play.scene() == scene);
        // Only the second back leaves for the main menu. Leaving restarts the menu music, hides
        // the banner and clears levelSelectOpened.
        play.tap(120, 120).frames(2);
        assertTrue(play.scene() instanceof MainMenuScene);
        assertTrue(play.game.menuMusic.e.isPlaying());
        assertFalse(play.activity.banner.visible);
        assertFalse(play.game.levelSelectOpened);
    }

    @Test
    public void storePurchasesStayLockedUnpaidAndUnlockWhenPaid() {
        Play play = new Play();
        LevelSelectScene scene = (LevelSelectScene) levelSelect(play).scene();
        play.tap(1080, 120);
        // Opening the store logs the STORE_CLICK:LEVEL_SELECT event.
        assertTrue(play.activity.events.contains("STORE_CLICK:LEVEL_SELECT"));
        // (350, 412) starts a purchase. An unpaid answer shows a toast and keeps tile 21 locked at
        // d0 2, while a paid one opens it and adds it to b0.
        play.tap(350, 412);
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
        assertEquals(2, tile(scene, 21).d0);
        BillingClient.purchasesPaidForTest = true;
        play.tap(350, 412);
        assertEquals(0, tile(scene, 21).d0);
        assertTrue(scene.b0.contains(tile(scene, 21)));
    }

    @Test
    public void aRewardedVideoOnTheLevelSelectAddsTheBonusCoinsOnlyWhenWatchedToTheEnd() {
        Play play = new Play();
        levelSelect(play).tap(1080, 120);
        // (600, 212) in the store shows the rewarded video. Closed early, it adds no coins; played
        // through, it saves 50 coins and shows a toast.
        play.activity.rewardedAd.closedEarly = true;
        play.tap(600, 212);
        assertEquals(0, ScorePrefs.getInstance(play.activity).getCoins());
        play.activity.rewardedAd.closedEarly = false;
        play.tap(600, 212);
        assertEquals(50, ScorePrefs.getInstance(play.activity).getCoins());
        assertEquals("+50 coins", ShadowToast.getTextOfLatestToast());
    }
}
