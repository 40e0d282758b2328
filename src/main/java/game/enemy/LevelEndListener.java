/*
 * Handles the end callback a for a DelayedBlock that finishes a level. It marks the level
 * completed and unlocked, records its world as unlocked, and unlocks Google Play Games
 * achievements. The final stage (slot 10 of level 140) builds a LevelCompleteScene here. That path
 * updates cumulative totals and the per-level score strings in ScorePrefs, submits leaderboards
 * and shows badges and buttons. Every other finish hands its statistics to
 * levelCompleteWindow.showResults instead. Both paths add 7000 and lives * 500 to the score, stop
 * the music, save the player's state, level and bullets, and set d_5 on the block.
 */
package game.enemy;

import android.content.SharedPreferences;

import com.google.android.gms.games.Games;
import com.pushmsg.sypj.R;

import app.game.MainGame;
import app.level.GameScreen;
import app.level.DelayedBlock;
import app.levelresult.SilverBadge;
import app.levelresult.ReplayButton;
import app.levelresult.BronzeBadge;
import app.levelresult.LevelCompleteScene;
import app.levelresult.MenuButton;
import app.levelresult.GoldBadge;

public class LevelEndListener implements f.a.c.h.a_2.a_3 {
    /**
     * Typed as Enemy, but a casts it to DelayedBlock, so any other Enemy makes a throw
     * ClassCastException.
     */
    public final Enemy owner;

    public LevelEndListener(Enemy owner) {
        this.owner = owner;
    }

    /**
     * Of the four callbacks, only a does any work; b, c and d are left empty.
     */
    @Override
    public void b(f.a.c.h.a_2 actor, int x, int y) {
    }

    @Override
    public void a(f.a.c.h.a_2 actor) {
        int achievement = 0;
        int w = 0;
        DelayedBlock block = (DelayedBlock) owner;
        block.screen.levelCompleted = true;
        // Both activity calls pass this level's own levelId, with true and -1.
        block.screen.game.activity.setLevelCompleted(block.screen.levelId, true, -1);
        block.screen.game.activity.setLevelUnlocked(block.screen.levelId, true, -1);
        storage.ScorePrefs screenPrefs = storage.ScorePrefs.get(block.screen.game.activity);
        // The world number is levelId / 20 in integer division: levelId 45 writes world_unlocked2
        // and levelId 140 writes world_unlocked7.
        screenPrefs.edit().putBoolean("world_unlocked" + block.screen.levelId / 20, true).apply();
        // Only worlds 1 to 6 pick an achievement; a levelId below 20 or of 140 and above leaves
        // achievement at 0.
        if (block.screen.levelId / 20 == 1)
            achievement = com.pushmsg.sypj.R.style.Base_Theme_AppCompat_Light;
        else if (block.screen.levelId / 20 == 2)
            achievement = com.pushmsg.sypj.R.style.Base_Theme_AppCompat_Light_DarkActionBar;
        else if (block.screen.levelId / 20 == 3)
            achievement = com.pushmsg.sypj.R.style.Base_Theme_AppCompat_Light_Dialog;
        else if (block.screen.levelId / 20 == 4)
            achievement = com.pushmsg.sypj.R.style.Base_Theme_AppCompat_Light_Dialog_Alert;
        else if  (block.screen.levelId / 20 == 5)
            achievement = com.pushmsg.sypj.R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;
        else if (block.screen.levelId / 20 == 6)
            achievement = com.pushmsg.sypj.R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;

        // w is set only for levelId 10, 20 and so on up to 140; the other levels skip its unlock.
        switch (block.screen.levelId) {
            case 10:
                w = com.pushmsg.sypj.R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;
                break;
            case 20:
                w = com.pushmsg.sypj.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;
                break;
            case 30:
                w = com.pushmsg.sypj.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;
                break;
            case 40:
                w = com.pushmsg.sypj.R.style.Base_TextAppearance_AppCompat_Widget_Switch;
                break;
            case 50:
                w = com.pushmsg.sypj.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;
                break;
            case 60:
                w = com.pushmsg.sypj.R.style.Base_Theme_AppCompat;
                break;
            case 70:
                w = com.pushmsg.sypj.R.style.Base_Theme_AppCompat_CompactMenu;
                break;
            case 80:
                w = com.pushmsg.sypj.R.style.Base_Theme_AppCompat_Dialog;
                break;
            case 90:
                w = com.pushmsg.sypj.R.style.Base_Theme_AppCompat_Dialog_Alert;
                break;
            case 100:
                w = com.pushmsg.sypj.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
                break;
            case 110:
                w = com.pushmsg.sypj.R.style.Base_TextAppearance_AppCompat_Widget_Button;
                break;
            case 120:
                w = com.pushmsg.sypj.R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
                break;
            case 130:
                w = com.pushmsg.sypj.R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;
                break;
            case 140:
                w = com.pushmsg.sypj.R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;
                break;
        }
        // w is unlocked only inside this check. For levelId 10 and 140, whose world numbers 0 and
        // 7 leave achievement at 0, w is therefore not unlocked here. Nothing is unlocked while
        // apiClient is disconnected.
        if (MainGame.instance.apiClient.isConnected() && achievement != 0) {
            Games.Achievements.unlock(MainGame.instance.apiClient, MainGame.instance.activity.getString(achievement));
            if (w != 0) Games.Achievements.unlock(MainGame.instance.apiClient, MainGame.instance.activity.getString(w));
        }
        block.screen.levelEnded = true;
        block.screen.game.activity.setLevelListener(null);
        // Only stage 10 of level 140 builds the final result screen. Every other finish uses
        // levelCompleteWindow.
        if (block.slot == 10 && block.screen.levelId == 140) {
            LevelCompleteScene result = new LevelCompleteScene(block.screen.vbom);
            if (MainGame.instance.apiClient.isConnected()) {
                // This unlock is made on top of any made above, and only on the final stage.
                Games.Achievements.unlock(MainGame.instance.apiClient, MainGame.instance.activity.getString(com.pushmsg.sypj.R.style.Base_Theme_AppCompat_Dialog_MinWidth));
            }
            block.screen.addScore(7000);
            (block.screen.player).finishLevel();
            if (block.screen.music != null) block.screen.music.d();
            if (block.screen.game.levelCompleteSound != null) block.screen.game.levelCompleteSound.f();
            (block.screen.player).levelFinished = true;
            // The bonus is 500 per life: 3 lives add 1500 through addBonusScore.
            GameScreen.addBonusScore(block.screen, (block.screen.player).lives * 500);
            block.screen.game.activity.onLevelEnd();

            f.a.b.c.a_2 camera = block.screen.camera;
            int id = block.screen.levelId;
            // score is read after addScore(7000) and addBonusScore, so totalScore includes
            // whatever those calls added.
            int totalScore = block.screen.score;
            int coinLimit = block.screen.maxScore;
            int collectedCoins = block.screen.totalCoins;
            int enemiesKilled = block.screen.killCount;
            int blocksDestroyed = block.screen.blocksDestroyed;
            int hiddenBlocks = block.screen.hiddenBlocks;

            f.a.h.c.a.a_2 alignment = f.a.h.c.a.a_2.CENTER;
            result.f0 = true;
            MainGame.instance.resultShown = true;
            result.previousScore = "0";
            storage.ScorePrefs prefs = storage.ScorePrefs.get(MainGame.instance.activity);
            // Each world stores its levels as "score,stars" entries separated by ';'
            String key = "points" + (id - 1) / 20;
            String all = "";
            String points = prefs.getString(key, "");
            // An empty string splits to one empty element, which the checks below detect through
            // data[0].equals(""). For id 140 the key is points6, and this level's entry index is
            // (140 - 1) % 20 = 19.
            String [] data = points.split(";");

            storage.ScorePrefs prefs1 = storage.ScorePrefs.get(MainGame.instance.activity);
            SharedPreferences.Editor preferences = prefs1.edit();
            // These four GP counters add this run to the stored total; coinsCollectedGP is written
            // below with totalCoins, replacing the old value rather than adding to it.
            int newTotalScore = prefs1.preferences.getInt("totalScoreGP", 0) + totalScore;
            int newEK = prefs1.preferences.getInt("enemiesKilledGP", 0) + enemiesKilled;
            int newTDB = prefs1.preferences.getInt("blocksDestroyedGP", 0) + blocksDestroyed;
            int newHB = prefs1.preferences.getInt("hiddenBlocksGP", 0) + hiddenBlocks;
            // This level's entry is written below, so a first completion starts the count at 1.
            int newLF = data.length >= (id - 1) % 20 + 1 && !data[0].equals("") ? 0 : 1;
            // Finished levels are counted as entries in points0 through points6. Empty strings are
            // skipped because "".split(";") returns one element.
            for (int i = 0; i < 7; i++) {
                String score = prefs.getString("points" + i, "");
                if (!score.equals("")) {
                    String [] points2 = score.split(";");
                    newLF += points2.length;
                }
            }

            preferences.putInt("levelsFinishedGP", newLF)
                    .putInt("totalScoreGP", newTotalScore)
                    .putInt("coinsCollectedGP", collectedCoins)
                    .putInt("enemiesKilledGP", newEK)
                    .putInt("blocksDestroyedGP", newTDB)
                    .putInt("hiddenBlocksGP", newHB)
                    .apply();

            // Leaderboards and the achievements below use result.playClient, not the apiClient
            // used earlier, and are skipped when it is null or disconnected. Each board gets the
            // cumulative value, except the coin board, which gets totalCoins.
            if (result.playClient != null && result.playClient.isConnected()) {
                Games.Leaderboards.submitScore(result.playClient, result.activity.getString(R.style.Platform_AppCompat), newTotalScore);
                Games.Leaderboards.submitScore(result.playClient, result.activity.getString(R.style.Base_Widget_AppCompat_Spinner), collectedCoins);
                Games.Leaderboards.submitScore(result.playClient, result.activity.getString(R.style.Base_Widget_AppCompat_Spinner_Underlined), newTDB);
                Games.Leaderboards.submitScore(result.playClient, result.activity.getString(R.style.Base_Widget_AppCompat_Toolbar), newEK);
                Games.Leaderboards.submitScore(result.playClient, result.activity.getString(R.style.Base_Widget_AppCompat_TextView), newLF);
                Games.Leaderboards.submitScore(result.playClient, result.activity.getString(R.style.Base_Widget_AppCompat_TextView_SpinnerItem), newHB);

                // Coin achievements compare this run's totalCoins with 600, 1500 and 11500, and
                // unlock is called again on every final-stage finish that meets them.
                if (collectedCoins >= 600)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle));
                if (collectedCoins >= 1500)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_AppCompat_Tooltip));
                if (collectedCoins >= 11500)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_AppCompat_Title_Inverse));
                // Kill and hidden-block thresholds use this run's enemiesKilled and hiddenBlocks,
                // not the cumulative newEK and newHB.
                if (enemiesKilled >= 10)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse));
                if (enemiesKilled >= 100)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse));
                if (enemiesKilled >= 1000)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu));
                if (enemiesKilled >= 5000)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem));
                if (hiddenBlocks >= 5)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle));
                if (hiddenBlocks >= 10)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle));
                if (hiddenBlocks >= 25)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header));
                if (hiddenBlocks >= 50)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item));
                if (hiddenBlocks >= 100)
                    Games.Achievements.unlock(result.playClient, result.activity.getString(R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title));
            }

            // A first completion appends "score,stars;" at the end of the string, so the entry
            // lands at index (id - 1) % 20 only if every earlier level of this world already has
            // one.
            if (!(data.length >= (id - 1) % 20 + 1) || data[0].equals("")) {
                String stars;
                // Stars here use 60% and 80% of maxScore: with maxScore 1000, 650 gives "2" and
                // 800 gives "3".
                if (totalScore >= 6f * coinLimit / 10f) {
                    if (totalScore >= coinLimit * 8f / 10f) stars = "3";
                    else stars = "2";
                } else stars = "1";
                all = points + totalScore + "," + stars + ";";
            } else {
                String[] info = data[(id - 1) % 20].split(",");
                result.previousScore = info[0];
                // info[0] must parse as an int, or Integer.valueOf throws NumberFormatException.
                int earlierScore = Integer.valueOf(info[0]);
                // Only a higher score rewrites the string. Otherwise it is stored unchanged, and
                // result.previousScore shows the earlier best.
                if (totalScore > earlierScore) {
                    String highOrLow;
                    // The replace path uses 75% for three stars instead of 80%: with maxScore
                    // 1000, 780 gives "3" here but "2" on a first completion.
                    if (totalScore >= 6f * coinLimit / 10f) {
                        if (totalScore >= coinLimit * 7.5f / 10f) highOrLow = "3";
                        else highOrLow = "2";
                    } else highOrLow = "1";
                    data[(id - 1) % 20] = totalScore + "," + highOrLow;
                    // Rejoining with a trailing ';' keeps the stored format; String.split drops
                    // trailing empty strings, so the last ';' adds no entry on the next read.
                    for (String datum : data) {
                        all += datum + ";";
                    }
                }else all = points;
            }
            // Written after newLF was counted from the old strings, which is why newLF counts this
            // level separately.
            prefs.edit().putString("points" + (id - 1) / 20, all).apply();
            f.a.c.a_2 other = new f.a.c.i.b_2(result.centerX, 400f, MainGame.instance.font, MainGame.instance.activity.getString(R.style.Base_Widget_AppCompat_Light_PopupMenu), new f.a.c.i.c(alignment), MainGame.instance.vbom);
            other.K(0.75f);
            result.e0(other);
            f.a.c.a_2 LNE = new f.a.c.i.b_2(result.centerX, 220f, MainGame.instance.font, MainGame.instance.activity.getString(R.style.Base_Widget_AppCompat_Light_ActionBar_TabView), new f.a.c.i.c(alignment), MainGame.instance.vbom);
            LNE.K(0.6f);

            result.e0(LNE);
            f.a.f.e.e_2 vbom = MainGame.instance.vbom;

            // Bronze and gold receive result in their constructors but are not passed to e0 or b0
            // here; only the silver badge is.
            new BronzeBadge(result, result.centerX - 200f, -20f, MainGame.instance.bronzeBadgeRegion, vbom, MainGame.instance, block.screen, id);
            SilverBadge silverBadge = new SilverBadge(result, result.centerX, -20f, MainGame.instance.silverBadgeRegion, vbom, MainGame.instance, id, block.screen);
            new GoldBadge(result, result.centerX + 200f, -20f, MainGame.instance.goldBadgeRegion, vbom, MainGame.instance, block.screen, id);

            // The buttons sit 60 either side of centerX at y 520, while the badges sit at centerX
            // and 200 either side of it at y -20.
            float xReplay = result.centerX - 60f;
            float xHome = result.centerX + 60f;
            // With restrictedMode set, both bottom buttons are placed at x = -1000 but are
            // still registered as touch areas.
            if (MainGame.instance.restrictedMode) {
                xReplay = -1000f;
                xHome = -1000f;
            }
            f.a.c.a_2 replayButton = new ReplayButton(result, xReplay, 520f, MainGame.instance.replayRegion, vbom);
            f.a.c.a_2 homeButton = new MenuButton(result, xHome, 520f, MainGame.instance.menuRegion, vbom);

            result.e0(silverBadge);
            replayButton.K(0.6f);
            homeButton.K(0.6f);
            result.e0(replayButton);
            result.e0(homeButton);

            // The silver badge and both buttons go into the screen's b0 list, the same objects
            // attached to result through e0.
            block.screen.b0.add(silverBadge);
            block.screen.b0.add(replayButton);
            block.screen.b0.add(homeButton);

            // The camera's N target and h are cleared before result.m is called with camera.y()
            // and camera.B() + 80.
            camera.N(null);
            camera.h = null;
            result.m(camera.y(), camera.B() + 80);

            block.screen.e0(result);

            // Player state, the level it belongs to and bullets are saved in both branches, each
            // time after the score bonuses.
            screenPrefs.edit().putInt("playerState", (block.screen.player).state).putInt("playerStateInLevel", block.screen.levelId)
                    .putInt("bullets", block.screen.bullets).apply();
            block.d_5 = true;
        } else {
            // Same end-of-level steps as the final branch, but the stats, including both coins and
            // totalCoins, go to levelCompleteWindow.showResults, and no score string is written
            // here.
            block.screen.addScore(7000);
            (block.screen.player).finishLevel();
            if (block.screen.music != null) block.screen.music.d();
            if (block.screen.game.levelCompleteSound != null) block.screen.game.levelCompleteSound.f();
            (block.screen.player).levelFinished = true;
            GameScreen.addBonusScore(block.screen, (block.screen.player).lives * 500);
            block.screen.game.activity.onLevelEnd();

            block.screen.levelCompleteWindow.showResults(block.screen, block.screen.camera, block.screen.levelId, block.screen.score, block.screen.maxScore,
                    block.screen.totalCoins, block.screen.coins, block.screen.killCount, block.screen.blocksDestroyed, block.screen.hiddenBlocks);
            screenPrefs.edit().putInt("playerState", (block.screen.player).state).putInt("playerStateInLevel", block.screen.levelId)
                    .putInt("bullets", block.screen.bullets).apply();
            block.d_5 = true;
        }
    }

    @Override
    public void c(f.a.c.h.a_2 actor, int x) {

    }

    @Override
    public void d(f.a.c.h.a_2 actor, int x, int y) {

    }
}
