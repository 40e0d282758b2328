package app.levelresult;

import app.game.MainGame;
import app.level.GameScreen;
import app.manager.scene.SceneManager;

/**
 * Left result button: replays the level.
 */
public class BronzeBadge extends f.a.c.h.c {
    public final MainGame game;
    public final int level;

    public BronzeBadge(LevelCompleteScene scene, float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, MainGame game, GameScreen screen, int level) {
        super(x, y, region, vbo);
        this.game = game;
        this.level = level;
    }

    /** Shared by the result buttons: plays the click on a down touch; true for an up touch. */
    static boolean released(MainGame game, f.a.e.a.a_2 touchEvent) {
        if (touchEvent.a() && game.clickSound != null) {
            game.clickSound.f();
        }
        return touchEvent.c();
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        super.h(touchEvent, touchX, touchY);
        if (released(game, touchEvent)) {
            SceneManager.loadGameScene(level);
        }
        return true;
    }
}
