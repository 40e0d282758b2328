package app.levelresult;

import app.game.MainGame;
import app.manager.scene.SceneManager;

/**
 * Result button that returns to the main menu.
 */
public class MenuButton extends f.a.c.h.c {

    public MenuButton(LevelCompleteScene scene, float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo) {
        super(x, y, region, vbo);
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        super.h(touchEvent, touchX, touchY);
        if (BronzeBadge.released(MainGame.instance, touchEvent)) {
            // The result screen is not a BaseScene and has no scene id of its own.
            SceneManager.loadMenuScene(-1);
        }
        return true;
    }
}
