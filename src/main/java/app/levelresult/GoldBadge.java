/*
 * On release, starts the level after the one it was built with, through SceneManager's loading
 * scene. BronzeBadge.released plays the click on a press and reports the release.
 */
package app.levelresult;

import app.game.MainGame;
import app.level.GameScreen;
import app.manager.scene.SceneManager;

/**
 * Right result button: opens the next level.
 */
public class GoldBadge extends f.a.c.h.c {
    public final MainGame game;
    public final int level;

    public GoldBadge(LevelCompleteScene scene, float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, MainGame game, GameScreen screen, int level) {
        super(x, y, region, vbo);
        this.game = game;
        this.level = level;
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        super.h(touchEvent, touchX, touchY);
        if (BronzeBadge.released(game, touchEvent)) {
            // Level 20 gives 21, the first number of the next block of twenty, matching how
            // LevelButton numbers its tiles.
            SceneManager.loadGameScene(level + 1);
        }
        return true;
    }
}
