/*
 * On release, returns to the level select with this level's world queued in pendingWorld.
 */
package app.levelresult;

import app.game.MainGame;
import app.level.GameScreen;
import app.manager.scene.SceneManager;

/**
 * Centre result button: opens the level select on this level's world.
 */
public class SilverBadge extends f.a.c.h.c {
    public final MainGame game;
    public final int level;

    public SilverBadge(LevelCompleteScene scene, float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, MainGame game, int level, GameScreen screen) {
        super(x, y, region, vbo);
        this.game = game;
        this.level = level;
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        super.h(touchEvent, touchX, touchY);
        if (BronzeBadge.released(game, touchEvent)) {
            // Levels 1 to 20 give world 0 and 21 to 40 give world 1: level 34 gives 33 / 20 = 1.
            // It is set before the scene loads, as LevelMenu does.
            game.pendingWorld = (level - 1) / 20;
            SceneManager.loadLevelSelectScene();
        }
        return true;
    }
}
