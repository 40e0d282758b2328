/*
 * Builds the world and level selection screen. onCreateScene lays out each world as a 1200-wide
 * band on a scrolling layer, holding up to 20 level buttons, arrows to neighbouring worlds and
 * star ratings parsed from saved per-world results. It then picks a world, shifts the layer to the
 * highest unlocked world and starts the menu music. Unlock state comes from two stores, ScorePrefs
 * and the billing preferences, and either can open a world; unlockWorldBonuses re-checks the
 * billing flags for worlds 1 to 3 later. onExit closes an open PauseMenu before it ever leaves for
 * the menu scene, and detachMenu clears that link.
 */
package app.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.Toast;

import com.gamez.hunterworld.GameActivity;
import com.google.android.gms.games.Games;
import com.pushmsg.sypj.R;

import java.util.Locale;

import app.base.BaseScene;
import app.game.MainGame;
import app.manager.scene.SceneManager;
import app.manager.scene.SceneType;
import app.ui.SwipeHandler;
import storage.ScorePrefs;

public class LevelSelectScene extends BaseScene implements PauseMenu.Listener, GameActivity.RewardListener {
    /**
     * Billing preferences; the lock checks and unlockWorldBonuses read world unlock flags here as
     * well as in ScorePrefs.
     */
    public SharedPreferences prefs;

    public int selectedWorld;

    public boolean backgroundSlid = false;
    /**
     * One entry per world, holding that world's first level button (row 0, col 0), so
     * unlockWorldBonuses can open it later.
     */
    public f.a.c.h.c[] worldTiles;

    public f.a.c.a_2 sceneRoot;
    public f.a.c.a_2 tileLayer;
    public f.a.c.h.d_2 background;
    public boolean sliding = false;
    public PauseMenu pauseMenu;
    public f.a.a.e.a_2 music;

    @Override
    public void onCreateScene() {
        prefs = game.activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);
        selectedWorld = 0;
        game.levelSelectOpened = true;

        sceneRoot = new f.a.c.a_2(0, 0, 0, 0);
        new SwipeHandler(vbom, this, sceneRoot);

        background = new SceneSprite(this, 4800, 352, 9600, 704, game.backgroundRegion, vbom);
        e0(background);

        tileLayer = new f.a.c.a_2(0, 0, 0, 0);

        BackButton backButton = new BackButton(this, 120, 120, game.bottomLeftButtonRegion, vbom);
        sceneRoot.e0(backButton);
        entities.add(backButton);

        StoreButton storeButton = new StoreButton(this, 1080, 120, game.bottomRightButtonRegion, vbom);
        sceneRoot.e0(storeButton);
        entities.add(storeButton);

        ScorePrefs scorePrefs = ScorePrefs.getInstance(game.activity);

        // Integer.parseInt throws NumberFormatException if the resource is not a plain integer.
        // Worlds round up: 150 levels gives 7 full worlds plus 10 left over, so 8.
        int totalLevels = Integer.parseInt(game.activity.getString(R.style.TextAppearance_AppCompat_SearchResult_Subtitle));
        int worldCount = totalLevels / 20;
        if (totalLevels % 20 > 0) {
            worldCount++;
        }
        worldTiles = new f.a.c.h.c[worldCount];

        // Only the exact text "true" unlocks every level and world.
        boolean unlockAll = game.activity.getString(R.style.TextAppearance_Compat_Notification_Line2).equals("true");
        int firstAvailableWorld = 0;
        for (int world = 0; world < worldCount; world++) {
            // Left arrows start at the second world and right arrows stop before the last, so the
            // ends of the strip get one arrow each.
            if (world > 0) {
                TransitionButton arrowLeftSprite = new TransitionButton(this, world * 1200 + 80, 370, game.worldArrowRegion, vbom);
                tileLayer.e0(arrowLeftSprite);
                entities.add(arrowLeftSprite);
            }
            if (world < worldCount - 1) {
                NextWorldArrow arrowRightSprite = new NextWorldArrow(this, world * 1200 + 1120, 370, game.worldArrowRegion, vbom);
                arrowRightSprite.N0(true);
                tileLayer.e0(arrowRightSprite);
                entities.add(arrowRightSprite);
            }

            // Shows the world's level range, for example "41 - 60" for world 2, even when the last
            // world holds fewer levels.
            f.a.c.i.b_2 rangeText = new f.a.c.i.b_2(world * 1200 + 385, 640, game.font, "" + (world * 20 + 1) + " - " + (world * 20 + 20), vbom);
            rangeText.K(0.75f);

            // saved results of this world, one "level,stars" entry per finished level
            String levels = scorePrefs.getString("points" + world, "");
            // An empty string splits into one empty element, so a world with no results still
            // gives parts.length 1 with parts[0] equal to "".
            String[] parts = levels.split(";");
            // A world counts as finished with 20 or more entries; firstAvailableWorld ends one
            // past the last finished world, never past the last world, and only moves when no
            // world was requested.
            if (world != worldCount - 1 && game.pendingWorld < 0 && parts.length >= 20) {
                firstAvailableWorld = world + 1;
            }

            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 5; col++) {
                    // totalLevels counts down as buttons are placed, so with 150 levels the last
                    // world gets only its first 10 buttons.
                    if (totalLevels > 0) {
                        LevelButton levelSprite = new LevelButton(this, world * 1200 + col * 150 + 300, 620 - row * 150, game.levelButtonRegion, vbom, world, col, row);
                        if (col == 0 && row == 0) {
                            worldTiles[world] = levelSprite;
                        }
                        tileLayer.e0(levelSprite);
                        // col steps along x and row along y: world 1, row 1, col 2 gives 20+5+2+1
                        // = level 28.
                        int levelNumber = world * 20 + row * 5 + col + 1;

                        // tile 2 shows a locked level
                        if (levelNumber != world * 20 + 1 && parts.length == 1 && parts[0].equals("") && !unlockAll && levelNumber > 0) {
                            levelSprite.d0 = 2;
                        } else if (parts.length + world * 20 + 1 < levelNumber && !unlockAll && levelNumber > 0) {
                            levelSprite.d0 = 2;
                        } else if (world != 0 && !scorePrefs.getBoolean("world_unlocked" + world, false)
                                && !prefs.getBoolean("world_unlocked" + world, false) && !unlockAll) {
                            levelSprite.d0 = 2;
                        } else {
                            // Only unlocked buttons join entities; locked ones are still drawn on
                            // the tile layer.
                            entities.add(levelSprite);
                            f.a.c.a_2 label;
                            if (levelNumber % 20 == 0 || levelNumber % 20 == 10) {
                                // every tenth level shows an icon instead of its number
                                label = new f.a.c.h.d_2(levelSprite.n, levelSprite.o_2, game.specialLevelRegion, vbom);
                                tileLayer.e0(label);
                            } else {
                                label = new f.a.c.i.b_2(levelSprite.n, levelSprite.o_2 - 5, game.font, String.valueOf(levelNumber), vbom);
                                label.K(0.75f);
                                tileLayer.e0(label);
                            }

                            // This check keeps the index col + row*5 below parts.length. Each
                            // entry needs a comma so scoreParts[1] exists; star values other than
                            // 1-3 leave the star sprite as constructed.
                            if (parts.length + world * 20 >= levelNumber && !parts[0].equals("")) {
                                f.a.c.h.e_2 starSprite = new f.a.c.h.e_2(levelSprite.n, levelSprite.o_2 - 50, game.starsRegion, vbom);
                                String[] scoreParts = parts[col + row * 5].split(",");
                                String starCount = scoreParts[1];
                                if (starCount.equals("1")) {
                                    starSprite.d0 = 0;
                                } else if (starCount.equals("2")) {
                                    starSprite.d0 = 1;
                                } else if (starCount.equals("3")) {
                                    starSprite.d0 = 2;
                                }
                                tileLayer.e0(starSprite);
                            }
                        }
                        // Decremented only when a button was made, so the grid stops after the
                        // last existing level.
                        totalLevels--;
                    }
                }
            }
        }

        // A negative pendingWorld means no world was requested. It is reset to -1 afterwards, so
        // the next opening without a request falls back to firstAvailableWorld.
        if (game.pendingWorld < 0) {
            selectedWorld = firstAvailableWorld;
        } else if (game.pendingWorld >= 0) {
            selectedWorld = game.pendingWorld;
        }
        game.pendingWorld = -1;
        ScorePrefs scores = ScorePrefs.getInstance(game.activity);
        // scroll to the highest unlocked world
        for (int w = 7; w >= 1; w--) {
            boolean unlocked = scores.getBoolean(String.format(Locale.US, "world_unlocked%d", w), false);
            if (unlocked) {
                float offset = tileLayer.j0() - w * 1200;
                tileLayer.W(offset);
                background.W(background.n - 1200 * w);
                break;
            }
        }
        // Attached only after the offset is set.
        sceneRoot.e0(tileLayer);
        e0(sceneRoot);
        N0(true);
        music = MainGame.instance.menuMusic;
        // g(0) and e() run only when music.e reports not playing, so a track that is already
        // playing is left alone.
        if (music != null) {
            music.b();
            if (!music.e.isPlaying()) {
                music.g(0);
                music.e();
            }
        }
        // The achievement call needs a connected client; with none it is skipped.
        if (MainGame.instance.apiClient != null && MainGame.instance.apiClient.isConnected()) {
            Games.Achievements.unlock(MainGame.instance.apiClient,
                    MainGame.instance.activity.getString(R.style.Base_Theme_AppCompat_DialogWhenLarge));
        }
        game.rewardListener = this;
        game.activity.showBanner();
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onExit() {
        // With a PauseMenu open, the first exit only closes it; the scene is left only when no
        // menu is attached.
        if (game.menuSound != null) {
            game.menuSound.f();
        }

        if (pauseMenu != null) {
            pauseMenu.close();
        } else {
            game.activity.hideBanner();
            MainGame.instance.unloadLevelSelectResources();
            SceneManager.loadMenuScene(this.sceneId);
        }
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_LEVELSELECT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void detachMenu() {
        pauseMenu.listener = null;
        pauseMenu = null;
    }

    public void unlockWorldBonuses() {
        // Requires at least four worldTiles, so more than 60 levels, or the index fails. A world
        // is opened only if its billing flag is set and its first button still has d0 of 2, the
        // locked tile. Only that first button is opened, with labels 21, 41 and 61 matching world
        // * 20 + 1.
        if (prefs.getBoolean("world_unlocked1", false) && worldTiles[1].d0 == 2) {
            worldTiles[1].d0 = 0;
            entities.add(worldTiles[1]);
            f.a.c.a_2 label = new f.a.c.i.b_2(worldTiles[1].n, worldTiles[1].o_2 - 5, game.font, "21", vbom);
            label.K(0.75f);
            tileLayer.e0(label);
        }
        if (prefs.getBoolean("world_unlocked2", false) && worldTiles[2].d0 == 2) {
            worldTiles[2].d0 = 0;
            entities.add(worldTiles[2]);
            f.a.c.a_2 label = new f.a.c.i.b_2(worldTiles[2].n, worldTiles[2].o_2 - 5, game.font, "41", vbom);
            label.K(0.75f);
            tileLayer.e0(label);
        }
        if (prefs.getBoolean("world_unlocked3", false) && worldTiles[3].d0 == 2) {
            worldTiles[3].d0 = 0;
            entities.add(worldTiles[3]);
            f.a.c.a_2 label = new f.a.c.i.b_2(worldTiles[3].n, worldTiles[3].o_2 - 5, game.font, "61", vbom);
            label.K(0.75f);
            tileLayer.e0(label);
        }
    }

    @Override
    public void onRewardEarned() {
        // The value under "reward_bonus_coin" is truncated to int, added as coins, and the same
        // amount fills the toast's format string.
        int amount = (int) d.f.a.a.a.h.a_2.w("reward_bonus_coin");
        ScorePrefs.getInstance(activity).addCoins(amount);
        Toast.makeText(activity, activity.getString(R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem, amount), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardClosed() {
    }

    @Override
    public void onRewardUnavailable() {

    }

    @Override
    public boolean u() {
        boolean result = super.u();
        // Calls tileLayer.j() after the parent's u(), whose result is passed back unchanged.
        tileLayer.j();
        return result;
    }
}
