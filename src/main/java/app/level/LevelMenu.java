package app.level;

import java.util.function.Consumer;

import com.android.billingclient.api.BillingClient;

import app.game.MainGame;
import app.manager.scene.SceneManager;
import game.level.entity.ButtonSprite;
import storage.ScorePrefs;

/**
 * The store over the level select (inLevel false), or the pause menu over a running level (inLevel
 * true). It is centred on the screen, so its opener shows it over a scene that does not scroll.
 */
public class LevelMenu extends PauseMenu {
    public final int levelId;
    public final GameScreen screen;
    public final f.a.f.e.e_2 vbo;

    /** The last flag is not read: no caller gives it a role (StoreButton passes false). */
    public LevelMenu(f.a.b.c.a_2 camera, MainGame game, f.a.f.e.e_2 vbo, PauseMenu.Listener listener, int levelId,
                     boolean inLevel, final int world, GameScreen screen, boolean unused) {
        super(game, listener);
        this.levelId = levelId;
        this.screen = screen;
        this.vbo = vbo;
        float cx = camera.getWidth() / 2, cy = camera.getHeight() / 2;
        e0(new StaticSprite(this, cx, cy, 800, 520, game.panelRegion, vbo));
        if (inLevel) {
            // The level's listener holds this menu while the level runs; the level's end clears it.
            activity.setLevelListener(new LevelCallback(this));
            add(new ButtonSprite(this, cx + 360, cy + 220, game.closeRegion, vbo));
            add(new RetryButton(this, cx - 120, cy, game.retryRegion, vbo));
            button(cx + 120, cy, game.menuRegion, new Runnable() {
                @Override
                public void run() {
                    leaveLevel();
                    game.pendingWorld = world;
                    SceneManager.loadLevelSelectScene();
                }
            });
            return;
        }
        final LevelSelectScene levels = (LevelSelectScene) listener;
        button(cx + 360, cy + 220, game.closeRegion, new Runnable() {
            @Override
            public void run() {
                close();
            }
        });
        for (int buyWorld = 1; buyWorld <= 3; buyWorld++) {
            if (!levels.prefs.getBoolean("world_unlocked" + buyWorld, false)
                    && !ScorePrefs.getInstance(activity).getBoolean("world_unlocked" + buyWorld, false)) {
                buyButton(levels, buyWorld, cx + (buyWorld - 2) * 250, cy + 60);
            }
        }
        // Watching a video earns coins: LevelSelectScene, the reward listener, adds them once it is earned.
        button(cx, cy - 140, game.continueRegion, new Runnable() {
            @Override
            public void run() {
                game.activity.showRewardedVideo();
            }
        });
    }

    /** Buys the world numbered buyWorld; a paid answer unlocks its first level, an unpaid one shows a toast. */
    void buyButton(final LevelSelectScene levels, final int buyWorld, float x, float y) {
        f.a.c.i.b_2 label = new f.a.c.i.b_2(x, y + 80, game.font, "" + (buyWorld * 20 + 1) + " - " + (buyWorld * 20 + 20), vbo);
        label.K(0.75f);
        e0(label);
        button(x, y, game.buyRegion, new Runnable() {
            @Override
            public void run() {
                BillingClient.purchase(activity, "world" + buyWorld, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean paid) {
                        if (paid) {
                            levels.prefs.edit().putBoolean("world_unlocked" + buyWorld, true).apply();
                            levels.unlockWorldBonuses();
                        } else {
                            activity.runOnUiThread(new ToastMessage(LevelMenu.this, "Purchase not completed"));
                        }
                    }
                });
            }
        });
    }

    /** A button that clicks on a down touch and runs its action on an up touch. */
    void button(float x, float y, f.a.f.c.j.c region, final Runnable action) {
        f.a.c.h.c button = new f.a.c.h.c(x, y, region, vbo) {
            @Override
            public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
                if (touchEvent.c()) {
                    action.run();
                } else if (touchEvent.a() && game.clickSound != null) {
                    game.clickSound.f();
                }
                return true;
            }
        };
        add(button);
    }

    void add(f.a.c.a_2 item) {
        e0(item);
        b0.add(item);
    }

    /** Closes the menu and stops the level's music before another scene replaces the level. */
    void leaveLevel() {
        close();
        if (screen.music != null) {
            screen.music.d();
        }
    }

    /** RetryButton's action: the same level again, through the loading screen. */
    public void restartLevel() {
        leaveLevel();
        SceneManager.loadGameScene(levelId);
    }
}
