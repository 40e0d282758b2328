package app.level;

import android.view.KeyEvent;

import app.base.BaseScene;
import app.manager.scene.SceneManager;
import app.manager.scene.SceneType;

/**
 * The main menu: title, play (level select) and options; leaving it leaves the game.
 */
public class MainMenuScene extends BaseScene {

    @Override
    public void onCreateScene() {
        e0(new OwnedSprite(this, camera.y(), camera.B(), 1200, 704, game.backgroundRegion, vbom));
        SceneEventListener listener = new SceneEventListener(this);
        f.a.c.h.d_2 title = new f.a.c.h.d_2(600, 540, game.titleRegion, vbom);
        e0(title);
        f.a.c.h.c play = button(330, game.playRegion, true);
        f.a.c.h.c options = button(180, game.optionsRegion, false);
        // The items grow in from nothing over half a second.
        title.H(new f.a.c.d.q(0.5f, 0, 1, listener));
        play.H(new f.a.c.d.q(0.5f, 0, 1, listener));
        options.H(new f.a.c.d.q(0.5f, 0, 1, listener));
        game.menuMusic.b();
        if (!game.menuMusic.e.isPlaying()) {
            game.menuMusic.e();
        }
        // The greeting toast shows each time the menu is built.
        activity.runOnUiThread(new ShowToastTask(this));
    }

    /** A button that clicks on a down touch; an up touch opens the level select (play) or the options. */
    f.a.c.h.c button(float y, f.a.f.c.j.c region, final boolean play) {
        f.a.c.h.c button = new f.a.c.h.c(600, y, region, vbom) {
            @Override
            public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
                if (touchEvent.c()) {
                    if (play) {
                        SceneManager.loadLevelSelectScene();
                    } else {
                        SceneManager.loadOptionsScene(MainMenuScene.this);
                    }
                } else if (touchEvent.a() && game.clickSound != null) {
                    game.clickSound.f();
                }
                return true;
            }
        };
        e0(button);
        entities.add(button);
        return button;
    }

    @Override
    public void onResume() {

    }

    /** Back on the main menu leaves the game. */
    @Override
    public void onExit() {
        activity.finish();
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_MENU;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
