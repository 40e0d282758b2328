package app.manager.scene;

import app.base.BaseScene;
import app.game.MainGame;
import app.level.GameScreen;
import app.level.LevelSelectScene;
import app.level.LoadingScene;
import app.level.MainMenuScene;
import app.levelresult.OptionsScene;

/**
 * Shows the game's scenes: the main menu, options, the level select, and a level behind its
 * loading scene.
 */
public class SceneManager {

    /** Builds the scene and shows it. */
    public static void show(BaseScene scene) {
        scene.onCreateScene();
        back(scene);
    }

    /** Shows a scene built before, on a still camera without a HUD. */
    public static void back(BaseScene scene) {
        f.a.b.c.a_2 camera = MainGame.instance.camera;
        camera.N(null);
        camera.h = null;
        camera.bounded = false;
        camera.setCenter(camera.getWidth() / 2, camera.getHeight() / 2);
        MainGame.instance.currentScene = scene;
        MainGame.instance.engine.setScene(scene);
    }

    /** Leaves the scene of the given id for the main menu. */
    public static void loadMenuScene(int fromSceneId) {
        MainGame.instance.gameScreen = null;
        show(new MainMenuScene());
    }

    public static void loadOptionsScene(BaseScene returnScene) {
        show(new OptionsScene(returnScene));
    }

    public static void loadLevelSelectScene() {
        MainGame.instance.gameScreen = null;
        show(new LevelSelectScene());
    }

    /** Shows the loading scene at the level's world, then builds the level on the next frame. */
    public static void loadGameScene(final int level) {
        final MainGame game = MainGame.instance;
        game.currentLevel = level;
        LoadingScene loading = new LoadingScene();
        show(loading);
        loading.updateOffset();
        synchronized (game.engine.g) {
            game.engine.g.a.add(new Runnable() {
                @Override
                public void run() {
                    GameScreen screen = new GameScreen(level);
                    game.gameScreen = screen;
                    screen.create();
                    game.engine.setScene(screen);
                }
            });
        }
    }
}
