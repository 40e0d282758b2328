package app.base;

import android.view.KeyEvent;

import com.gamez.hunterworld.GameActivity;

import java.util.ArrayList;

import app.game.MainGame;
import app.manager.scene.SceneType;

/**
 * A scene of the game's menus, with what its subclasses build from: the game, the activity, the
 * buffer manager, the camera and the touch areas.
 */
public abstract class BaseScene extends f.a.c.f.e_2 {
    public final MainGame game = MainGame.instance;
    public final GameActivity activity = game.activity;
    public final f.a.f.e.e_2 vbom = game.vbom;
    public final f.a.b.c.a_2 camera = game.camera;
    /** The touch areas. */
    public final ArrayList<f.a.c.a_2> entities = b0;
    public final int levelId = game.currentLevel;
    public final int sceneId = getSceneType().ordinal();

    public abstract void onCreateScene();

    public abstract void onResume();

    public abstract void onExit();

    public abstract SceneType getSceneType();

    public abstract boolean onKeyDown(int keyCode, KeyEvent event);
}
