/*
 * Drives level ends and the result window. finish moves the player's body to x 5490 on the current
 * level and runs 40 frames; the test then reads the GameScreen, its levelCompleteWindow and what
 * ScorePrefs saved. Progress is seeded before level select opens, as "score,stars;" entries in
 * points<world> strings plus world_unlocked flags. The tap at (900, 170) then opens the level
 * after the seeded entries: level 20 after 19 entries, and level 140 after six full worlds and 19
 * more. Results also go to the game's API client as achievements and scores, and to the activity's
 * events list. After a finish, 200 more frames let the window settle before its buttons are
 * tapped.
 */
package com.gamez.hunterworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.level.GameScreen;
import app.level.LevelSelectScene;
import app.levelresult.LevelCompleteScene;
import storage.ScorePrefs;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    /** Walks into the level's end and lets its animation and the result's count run. */
    static GameScreen finish(Play play) {
        GameScreen screen = play.level();
        // at divides by 32, so 5490 is in pixels; y 0 keeps the body at its current height.
        play.at(5490, 0).frames(40);
        return screen;
    }

    @Test
    public void reachingTheEndCompletesTheLevelAddsTheBonusAndSaves() {
        Play play = new Play().startLevel();
        GameScreen screen = finish(play);
        ScorePrefs prefs = ScorePrefs.getInstance(play.activity);
        assertTrue(screen.levelCompleted);
        assertTrue(screen.levelEnded);
        assertTrue(screen.player.levelFinished);
        // 7000 + 3 * 500 = 8500 is the score that is also saved as this level's entry.
        assertEquals(7000 + 3 * 500, screen.score);
        assertTrue(prefs.getBoolean("world_unlocked0", false));
        // The level end saves playerState 0 and playerStateInLevel 1, clears the level listener
        // and attaches the result window to the screen.
        assertEquals(0, prefs.preferences.getInt("playerState", -1));
        assertEquals(1, prefs.preferences.getInt("playerStateInLevel", 0));
        assertTrue(play.activity.events.contains("LEVEL_1_COMPLETED:true"));
        assertTrue(play.activity.events.contains("LEVEL_END:1"));
        assertNull(play.activity.levelListener);
        assertTrue(screen.levelCompleteWindow.parent == screen);
    }

    @Test
    public void finishingAWorldUnlocksTheNextAndItsAchievementsThenItsFirstLevelEnds() {
        Play play = new Play();
        StringBuilder world = new StringBuilder();
        // Nineteen entries in world 0 make the tap open level 20. Finishing it unlocks world 1
        // with achievement_world_1 and achievement_level_20.
        for (int i = 0; i < 19; i++) world.append("100,1;");
        ScorePrefs prefs = ScorePrefs.getInstance(play.activity);
        prefs.edit().putString("points0", world.toString()).apply();
        play.frames(40).tap(600, 330).frames(2).tap(900, 170).frames(110);
        finish(play);
        assertEquals(20, play.level().levelId);
        assertTrue(prefs.getBoolean("world_unlocked1", false));
        assertTrue(play.game.apiClient.achievements.contains("achievement_world_1"));
        assertTrue(play.game.apiClient.achievements.contains("achievement_level_20"));
        // The next level, the new world's first, has its world's achievement but none of its own.
        play.game.apiClient.achievements.clear();
        // The result gets 200 frames, (800, 130) opens the next level, and 113 frames cover its
        // intro.
        play.frames(200).tap(800, 130).frames(113);
        GameScreen screen = finish(play);
        assertEquals(21, screen.levelId);
        // Level 21's entry is the first in points1. totalScoreGP counts only the two finishes in
        // this test, 2 * 8500, and not the seeded entries.
        assertEquals("8500,3;", prefs.getString("points1", ""));
        assertEquals(2 * 8500, prefs.preferences.getInt("totalScoreGP", 0));
        assertTrue(play.game.apiClient.achievements.contains("achievement_world_1"));
        assertTrue(screen.levelCompleteWindow.parent == screen);
    }

    @Test
    public void theResultSavesTheEntryTotalsAndScoresCountsUpAndAsksForARating() {
        Play play = new Play().startLevel();
        GameScreen screen = finish(play);
        LevelCompleteScene result = screen.levelCompleteWindow;
        ScorePrefs prefs = ScorePrefs.getInstance(play.activity);
        // One finish saves the entry and totals 8500, submits it to leaderboard_total_score and
        // counts one level finished.
        assertEquals("8500,3;", prefs.getString("points0", ""));
        assertEquals(8500, prefs.preferences.getInt("totalScoreGP", 0));
        assertEquals(8500L, (long) play.game.apiClient.scores.get("leaderboard_total_score"));
        assertEquals(1, prefs.preferences.getInt("levelsFinishedGP", 0));
        // After 200 frames the window is fully shown, the middle and right star slots have d0 1,
        // and the rating dialog's positive button sets gameRated.
        play.frames(200);
        assertEquals(1, result.alpha, 0);
        assertTrue(result.starSlotMiddle.d0 == 1 && result.starSlotRight.d0 == 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        play.frames(1);
        assertTrue(prefs.preferences.getBoolean("gameRated", false));
        boolean counted = false;
        // A text child reading "8500" shows that the score count reached the final value.
        for (f.a.c.a_2 child : result.children) {
            counted |= child instanceof f.a.c.i.b_2 && ((f.a.c.i.b_2) child).text.toString().equals("8500");
        }
        assertTrue(counted);
    }

    /**
     * Returns the first result-window child of the given type, or fails with the type's name if
     * there is none.
     */
    static f.a.c.a_2 button(GameScreen screen, Class<?> type) {
        for (f.a.c.a_2 child : screen.levelCompleteWindow.children) if (type.isInstance(child)) return child;
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theBadgesAndButtonsReplayGoHomeToTheLevelsOrOpenTheNextLevel() {
        Play play = new Play().startLevel();
        finish(play);
        play.frames(200);
        // (400, 130) replays level 1, ReplayButton also replays with a new GameScreen, MenuButton
        // goes to the main menu, (800, 130) opens level 2 and (600, 130) goes to level select.
        play.tap(400, 130).frames(3);
        assertEquals(1, play.level().levelId);
        GameScreen replayed = finish(play);
        play.frames(200);
        play.tap(button(replayed, app.levelresult.ReplayButton.class)).frames(3);
        assertFalse(play.level() == replayed);
        assertEquals(1, play.level().levelId);
        GameScreen home = finish(play);
        play.frames(200);
        play.tap(button(home, app.levelresult.MenuButton.class)).frames(3);
        assertTrue(play.scene() instanceof app.level.MainMenuScene);
        play.startLevel();
        finish(play);
        play.frames(200);
        play.tap(800, 130).frames(3);
        assertEquals(2, play.level().levelId);
        finish(play);
        play.frames(200);
        play.tap(600, 130).frames(3);
        assertTrue(play.scene() instanceof LevelSelectScene);
        assertTrue(play.game.menuMusic.e.isPlaying());
    }

    @Test
    public void theContinueRewardPaysOnceWhenWatchedToTheEndAndTheButtonGoes() {
        Play play = new Play().startLevel();
        finish(play);
        play.frames(200);
        int coins = ScorePrefs.getInstance(play.activity).getCoins();
        // (570, 320) is the continue reward. Closed early, it pays nothing.
        play.activity.rewardedAd.closedEarly = true;
        play.tap(570, 320);
        assertEquals(coins, ScorePrefs.getInstance(play.activity).getCoins());
        play.activity.rewardedAd.closedEarly = false;
        play.tap(400, 130).frames(3);
        GameScreen screen = finish(play);
        play.frames(200);
        // Played through, it pays 20 coins with a toast and removes the continue button from the
        // window, so a second tap pays nothing more.
        play.tap(570, 320);
        assertEquals(coins + 20, ScorePrefs.getInstance(play.activity).getCoins());
        assertEquals("+20 coins", ShadowToast.getTextOfLatestToast());
        assertNull(screen.levelCompleteWindow.continueButton.parent);
        play.tap(570, 320);
        assertEquals(coins + 20, ScorePrefs.getInstance(play.activity).getCoins());
    }

    @Test
    public void starsAndEntriesFollowTheFirstAndBeatenThresholds() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        // The expected string holds one entry for each first value, 1, 2 and 3. The later 750 for
        // 2 leaves 799,2 in place, while the later 750 for 3 replaces the 599 run.
        int[][] runs = {{1, 800}, {2, 799}, {3, 599}, {2, 750}, {3, 750}};
        for (int[] run : runs) {
            new LevelCompleteScene(screen.vbom).showResults(screen, screen.camera, run[0], run[1], 1000, 0, 0, 0, 0, 0);
        }
        assertEquals("800,3;799,2;750,3;", ScorePrefs.getInstance(play.activity).getString("points0", ""));
    }

    @Test
    public void theLastLevelEndsOnTheFinalScreen() {
        Play play = new Play();
        ScorePrefs prefs = ScorePrefs.getInstance(play.activity);
        StringBuilder world = new StringBuilder();
        for (int i = 0; i < 20; i++) world.append("100,1;");
        android.content.SharedPreferences.Editor edit = prefs.edit();
        // Worlds 0 to 5 get 20 entries each. world.substring(6) drops one six-character "100,1;"
        // entry, leaving 19 for world 6, so with world_unlocked6 the tap opens level 140.
        for (int w = 0; w < 6; w++) edit.putString("points" + w, world.toString());
        edit.putString("points6", world.substring(6)).putBoolean("world_unlocked6", true).apply();
        play.frames(40).tap(600, 330).frames(2).tap(900, 170).frames(110);
        GameScreen screen = finish(play);
        assertEquals(140, screen.levelId);
        // The last level does not attach levelCompleteWindow; a LevelCompleteScene child labelled
        // "Game complete" is shown instead.
        assertFalse(screen.levelCompleteWindow.parent == screen);
        LevelCompleteScene result = null;
        for (f.a.c.a_2 child : screen.children) if (child instanceof LevelCompleteScene) result = (LevelCompleteScene) child;
        boolean label = false;
        for (f.a.c.a_2 child : result.children) {
            label |= child instanceof f.a.c.i.b_2 && ((f.a.c.i.b_2) child).text.toString().equals("Game complete");
        }
        assertTrue(label);
        assertEquals(world.substring(6) + "8500,3;", prefs.getString("points6", ""));
        // 6 * 20 + 19 seeded entries plus this finish give 140, the same number submitted to
        // leaderboard_levels_finished.
        assertEquals(6 * 20 + 19 + 1, prefs.preferences.getInt("levelsFinishedGP", 0));
        assertEquals(140L, (long) play.game.apiClient.scores.get("leaderboard_levels_finished"));
        assertTrue(play.game.apiClient.achievements.contains("achievement_game_complete"));
        assertTrue(play.game.resultShown);
        // (600, 60) leaves the final screen for level select.
        play.tap(600, 60).frames(3);
        assertTrue(play.scene() instanceof LevelSelectScene);
    }
}
