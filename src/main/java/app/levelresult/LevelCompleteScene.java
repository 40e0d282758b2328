/*
 * Builds a level-result layer and records the finished level. The constructor sizes the scene to
 * MainGame's camera and creates three star sprites once. showResults then runs for each finished
 * level: it updates the per-block score string and the all-time totals in ScorePrefs, and sends
 * leaderboard scores and achievements when the Games client is connected. It also creates new
 * labels, badges and buttons, registers them in gameScreen.b0 and passes itself to gameScreen.e0.
 * As a GameActivity.RewardListener it adds coinReward coins in onRewardEarned, so showResults must
 * run first.
 */
package app.levelresult;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.game.MainGame;
import app.level.GameScreen;
import com.gamez.hunterworld.GameActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.pushmsg.sypj.R;
import storage.ScorePrefs;

public class LevelCompleteScene extends f.a.c.e.b_2 implements GameActivity.RewardListener{
	
    /**
     * Set by showResults to the larger of startCoins and the int-cast value that d.f.a.a.a.h.a_2.w
     * returns for "level_completed_reward_min_coin". It is shown in rewardLabel and granted by
     * onRewardEarned, and it stays 0 until showResults has run.
     */
    public int coinReward;
    public f.a.c.h.e_2 starSlotLeft, starSlotMiddle, starSlotRight;
    public boolean rewardClaimed = false;
    public GoogleApiClient playClient;
    public f.a.c.h.c continueButton;
    public Activity activity;
    public float centerX;
    /**
     * Holds the stored score string of the level just shown. It is reset to "0" at the start of
     * each showResults and stays "0" when the level had no entry.
     */
    public String previousScore = "0";

    /**
     * Builds only the parts kept across results: a camera-sized child b_2 and three star sprites
     * at y 360, placed 100 apart.
     */
    public LevelCompleteScene(final f.a.f.e.e_2 vbo) {
        super(0.0f, 0.0f, MainGame.instance.cameraWidth, MainGame.instance.cameraHeight, vbo);
        t0(f.a.h.c.b.a_2.o);
        playClient = MainGame.instance.apiClient;
        activity = MainGame.instance.activity;

        final float screenWidth = MainGame.instance.cameraWidth;
        final float screenHeight = MainGame.instance.cameraHeight;
        this.centerX = screenWidth / 2;
        final f.a.c.a_2 menuBackground = new f.a.c.e.b_2(
                t_2 / 2f,
                u_2 / 2f,
                screenWidth, screenHeight, vbo);
        menuBackground.t0(f.a.h.c.b.a_2.h);
        menuBackground.x(0.5f);
        e0(menuBackground);

        x(0.0f);

        starSlotLeft = new f.a.c.h.e_2(
                350.0f,
                360.0f,
                MainGame.instance.starRegion,
                vbo);

        starSlotMiddle = new f.a.c.h.e_2(
                450.0f,
                360.0f,
                MainGame.instance.starRegion,
                vbo);

        starSlotRight = new f.a.c.h.e_2(
                550.0f,
                360.0f,
                MainGame.instance.starRegion,
                vbo);

        e0(starSlotLeft);
        e0(starSlotMiddle);
        e0(starSlotRight);
    }

    public void showResults(final GameScreen gameScreen, f.a.b.c.a_2 camera, int levelNumber, int reachedScore, int maxScore, int coinsCollected, int startCoins, int enemiesKilled, int blocksDestroyed, int hiddenBlocks) {
        coinReward = Math.max(
                (int) d.f.a.a.a.h.a_2.w("level_completed_reward_min_coin"),
                startCoins);
        final float centerX = this.centerX;

        MainGame.instance.activity.onLevelCompleted();
        this.rewardClaimed = false;

        r0(new f.a.b.d.f.b_2(
                2.5f,
                false,
                new ResultDelayCallback(this)));


        MainGame.instance.levelCompleted=true;

        previousScore = "0";
        // Scores are stored per block of 20 levels as "score,stars;" entries.
        ScorePrefs prefs = ScorePrefs.getInstance(MainGame.instance.activity);
        // Level 45 reads key "points2", since (45 - 1) / 20 is 2 in integer division.
        String currentScores = prefs.getString("points" + (levelNumber - 1) / 20, "");
        String[] pointArray = currentScores.split(";");
        String newScoreString = "";
        final ScorePrefs scorePref = ScorePrefs.getInstance(MainGame.instance.activity);
        SharedPreferences.Editor editor = scorePref.edit();
        // Score, blocks, enemies and hidden blocks are running totals (stored value plus this
        // run), while coinsCollectedGP below stores coinsCollected as passed.
        int allTimeScore = (scorePref.preferences.getInt("totalScoreGP", 0) + reachedScore);
        // Starts at 0 when this level already has an entry and at 1 when it is new. An empty
        // stored string splits to one empty element, so the pointArray[0] check keeps offset 0
        // from looking stored.
        int totalLevelsFinished = pointArray.length >= (levelNumber - 1) % 20 + 1 && !pointArray[0].equals("") ? 0 : 1;
        int allTimeBlocks = (scorePref.preferences.getInt("blocksDestroyedGP", 0) + blocksDestroyed);
        int allTimeEnemies = (scorePref.preferences.getInt("enemiesKilledGP", 0) + enemiesKilled);
        int allTimeHidden = (scorePref.preferences.getInt("hiddenBlocksGP", 0) + hiddenBlocks);
        // Blocks 0 to 6 hold levels 1 to 140. This runs before this level's entry is written below,
        // so a first completion starts the count at 1.
        for (int i = 0; i < 7; i++) {
            String temp = prefs.getString("points"+i,"");
            if(!temp.equals(""))
            {
                String[] temp2 = temp.split(";");
                totalLevelsFinished = totalLevelsFinished+temp2.length;
            }
        }
        editor
                .putInt("levelsFinishedGP", totalLevelsFinished)
                .putInt("totalScoreGP", allTimeScore)
                .putInt("coinsCollectedGP", coinsCollected)
                .putInt("enemiesKilledGP", allTimeEnemies)
                .putInt("blocksDestroyedGP", allTimeBlocks)
                .putInt("hiddenBlocksGP", allTimeHidden)
                .apply();

        // This block is skipped unless playClient exists and reports connected; the totals above
        // are written either way.
        if (this.playClient != null && this.playClient.isConnected()) {
            Games.Leaderboards.submitScore(this.playClient, this.activity.getString(R.style.Platform_AppCompat), allTimeScore);
            Games.Leaderboards.submitScore(this.playClient, this.activity.getString(R.style.Base_Widget_AppCompat_Spinner), coinsCollected);
            Games.Leaderboards.submitScore(this.playClient, this.activity.getString(R.style.Base_Widget_AppCompat_Spinner_Underlined), allTimeBlocks);
            Games.Leaderboards.submitScore(this.playClient, this.activity.getString(R.style.Base_Widget_AppCompat_Toolbar), allTimeEnemies);
            Games.Leaderboards.submitScore(this.playClient, this.activity.getString(R.style.Base_Widget_AppCompat_TextView), totalLevelsFinished);
            Games.Leaderboards.submitScore(this.playClient, this.activity.getString(R.style.Base_Widget_AppCompat_TextView_SpinnerItem), allTimeHidden);



            // These checks use this call's coinsCollected, enemiesKilled and hiddenBlocks, not the
            // all-time sums. Each test is independent, so 1500 coins unlocks both the 600 and the
            // 1500 achievement.
            if (coinsCollected >= 600) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle));
            }
            if (coinsCollected >= 1500) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_AppCompat_Tooltip));
            }
            if (coinsCollected >= 11500) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_AppCompat_Title_Inverse));
            }
            if (enemiesKilled >= 10) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse));
            }
            if (enemiesKilled >= 100) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse));
            }
            if (enemiesKilled >= 1000) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu));
            }
            if (enemiesKilled >= 5000) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem));
            }
            if (hiddenBlocks >= 5) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle));
            }
            if (hiddenBlocks >= 10) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle));
            }
            if (hiddenBlocks >= 25) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header));
            }
            if (hiddenBlocks >= 50) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item));
            }
            if (hiddenBlocks >= 100) {
                Games.Achievements.unlock(this.playClient, this.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title));
            }
        }
        // Position of the level inside its block of 20; level 45 gives 4, the fifth entry.
        int currentLevelOffset = (levelNumber - 1) % 20;

        if (pointArray.length >= currentLevelOffset + 1 && !pointArray[0].equals("")) {
            // Only the score before the comma is read; the stored star count is not used here.
            previousScore = pointArray[currentLevelOffset].split(",")[0];
            // The entry is replaced only on a strictly higher score; an equal or lower score
            // writes the old string back unchanged. Integer.valueOf throws NumberFormatException
            // if the stored score is not an integer.
            if (reachedScore > Integer.valueOf(previousScore)) {
                String starCount;
                // Stars for an improvement: below 60% of maxScore gives 1, below 75% gives 2,
                // otherwise 3. With maxScore 1000, a score of 780 gets 3.
                if (reachedScore < ((6.0f * maxScore) / 10)) {
                    starCount = "1";
                } else if (reachedScore < ((((7.5f) * maxScore) / 10))) {
                    starCount = "2";
                } else {
                    starCount = "3";
                }
                pointArray[currentLevelOffset] = reachedScore + "," + starCount;

                // Rejoins every entry with a trailing ";" to match the stored form. String.split
                // drops trailing empty strings, so the old trailing ";" added no extra element.
                for (String aPointArray : pointArray) {
                    newScoreString = newScoreString + aPointArray + ";";
                }
            } else {
                newScoreString = currentScores;
            }
        } else {
            String starCount;
            if (reachedScore < ((6.0f * maxScore) / 10)) {
                starCount = "1";
            } else if (reachedScore < (((8f) * maxScore) / 10)) {
                starCount = "2";
            } else {
                starCount = "3";
            }
            // The new entry is appended after whatever entries the block already holds.
            newScoreString = currentScores + reachedScore + "," + starCount + ";";
        }
        // Written with apply, which updates the in-memory preferences at once and writes to disk
        // in the background.
        prefs.edit().putString("points" + (levelNumber - 1) / 20, newScoreString).apply();

        starSlotLeft.d0 = 0;
        starSlotMiddle.d0 = 1;
        starSlotRight.d0 = 1;

        f.a.c.i.b_2 pointsText = new f.a.c.i.b_2(
                centerX,
                520.0f,
                MainGame.instance.font,
                MainGame.instance.activity.getString(R.style.Platform_AppCompat_Light),
                new f.a.c.i.c(f.a.h.c.a.a_2.CENTER),
                MainGame.instance.vbom);
        pointsText.K(0.85f);
        e0(pointsText);

        final f.a.c.i.b_2 coinsLabel = new f.a.c.i.b_2(
                centerX - 150.0f,
                370.0f,
                MainGame.instance.font,
                "00000000000000000000",
                new f.a.c.i.c(f.a.h.c.a.a_2.LEFT),
                MainGame.instance.vbom);
        coinsLabel.K(0.85f);
        coinsLabel.K0("0");
        e0(coinsLabel);
        coinsLabel.r0(new f.a.b.d.f.b_2(
                3 / 60f,
                true,
                new RewardCounterHandler(this, reachedScore, maxScore, coinsLabel)));

        // BronzeBadge and GoldBadge take gameScreen before levelNumber, while SilverBadge takes
        // levelNumber first. The three badges sit 200 apart around centerX at y 50.
        BronzeBadge bronzeBadge
                = new BronzeBadge(this, centerX - 200f, 50.0f,
                MainGame.instance.bronzeBadgeRegion, MainGame.instance.vbom, MainGame.instance, gameScreen, levelNumber);

        SilverBadge silverBadge
                = new SilverBadge(this, centerX, 50.0f,
                MainGame.instance.silverBadgeRegion, MainGame.instance.vbom, MainGame.instance, levelNumber, gameScreen);

        GoldBadge goldBadge
                = new GoldBadge(this, centerX + 200f, 50.0f,
                MainGame.instance.goldBadgeRegion, MainGame.instance.vbom, MainGame.instance, gameScreen, levelNumber);
        float xReplay = centerX - 60f;
        float xHome = centerX + 60f;
        // In restricted mode, replay and home get x -1000 but are still created, passed to e0 and
        // added to gameScreen.b0.
        if (MainGame.instance.restrictedMode) {
            xReplay = -1000f;
            xHome = -1000f;
        }
        f.a.c.a_2 replayButton = new ReplayButton(
                this,
                xReplay,
                520.0f,
                MainGame.instance.replayRegion,
                MainGame.instance.vbom);


        f.a.c.a_2 homeButton = new MenuButton(
                this,
                xHome,
                520.0f,
                MainGame.instance.menuRegion,
                MainGame.instance.vbom);
        continueButton = new ContinueButton(
                this,
                centerX - 30f,
                240,
                MainGame.instance.continueRegion,
                MainGame.instance.vbom);
        continueButton.K(1.4f);

        // Positioned from continueButton's t_2 and u_2, read after K(1.4f), and passed to
        // continueButton.e0 rather than to this scene's e0.
        final f.a.c.i.b_2 rewardLabel = new f.a.c.i.b_2(
                2f * continueButton.t_2 / 3f,
                2f * continueButton.u_2 / 5f,
                MainGame.instance.rewardFont,
                MainGame.instance.activity.getString(R.style.Base_ThemeOverlay_AppCompat_Dialog, coinReward),
                new f.a.c.i.c(f.a.h.c.a.a_2.CENTER),
                MainGame.instance.vbom);

        // The second q starts at 1.4f and the third ends there, the same value given to
        // continueButton.K; ScoreAnimationListener is attached to the third.
        final f.a.c.d.i scaleModifier = new f.a.c.d.i(new f.a.c.d.r(new f.a.c.d.c(3 / 10f), new f.a.c.d.q((5 / 10f), 1.4f, 1.2f), new f.a.c.d.q((5 / 10f), 1.2f, 1.4f, new ScoreAnimationListener(this))));
        continueButton.H(scaleModifier);
        continueButton.e0(rewardLabel);

        e0(continueButton);
        e0(bronzeBadge);
        e0(silverBadge);
        // The gold badge goes to e0 only for levels below the number parsed from that string
        // resource, yet it is added to gameScreen.b0 in every case.
        if (levelNumber < Integer.parseInt(MainGame.instance.activity.getString(R.style.TextAppearance_AppCompat_SearchResult_Subtitle))) {
            e0(goldBadge);
        }
        replayButton.K(0.6f);
        homeButton.K(0.6f);
        e0(replayButton);
        e0(homeButton);

        gameScreen.b0.add(bronzeBadge);
        gameScreen.b0.add(silverBadge);
        gameScreen.b0.add(goldBadge);
        gameScreen.b0.add(continueButton);
        gameScreen.b0.add(replayButton);
        gameScreen.b0.add(homeButton);
        camera.N(null);
        camera.h = null;
        m(camera.y(), camera.B() + 80.0f);
        // Of the three star slots, only starSlotLeft is added to b0.
        gameScreen.b0.add(this.starSlotLeft);
        gameScreen.e0(this);
        // The prompt is skipped once "gameRated" is true, in restricted mode, or when
        // rateDialogDisabled is set; runOnUiThread runs ShowRatingPrompt on Android's main thread.
        if (!prefs.preferences.getBoolean("gameRated", false) && !MainGame.instance.restrictedMode && !MainGame.instance.rateDialogDisabled) {
            MainGame.instance.activity.runOnUiThread(new ShowRatingPrompt(LevelCompleteScene.this, prefs));
        }


    }

    @Override
    public void onRewardClosed() {
        n(continueButton);

    }

    @Override
    public void onRewardEarned() {
        // Adds the coinReward set by the last showResults call and shows a short toast with the
        // same amount; rewardClaimed is not changed here.
        ScorePrefs settings = ScorePrefs.getInstance(activity);
        settings.addCoins(coinReward);
        Toast.makeText(
                activity,
                activity.getString(R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem, coinReward),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardUnavailable() {

    }

}
