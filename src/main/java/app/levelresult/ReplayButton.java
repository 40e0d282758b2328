/*
 * On release, reloads MainGame.currentLevel, which SceneManager.loadGameScene sets each time a
 * level loads, so this button keeps no level of its own.
 */
package app.levelresult;

import app.game.MainGame;
import app.manager.scene.SceneManager;

/**
 * Result button that restarts the current level.
 */
public class ReplayButton extends f.a.c.h.c {

    public ReplayButton(LevelCompleteScene scene, float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo) {
        super(x, y, region, vbo);
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        super.h(touchEvent, touchX, touchY);
        if (BronzeBadge.released(MainGame.instance, touchEvent)) {
            SceneManager.loadGameScene(MainGame.instance.currentLevel);
        }
        return true;
    }
}
