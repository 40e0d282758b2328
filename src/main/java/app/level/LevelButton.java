/*
 * Turns a tile's world, row and column into a level number and, on release, loads that level
 * through SceneManager. A press only plays the click, and only when a click sound is loaded.
 */
package app.level;

import app.manager.scene.SceneManager;

/**
 * A level tile on the level select; only open tiles are touch areas.
 */
public class LevelButton extends f.a.c.h.c {

    public final LevelSelectScene screen;
    public final int level;

    public LevelButton(LevelSelectScene screen, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 drawer, int world, int col, int row) {
        super(x, y, textureRegion, drawer);
        this.screen = screen;
        // Twenty numbers per world and five per row, counted from 1: world 1, row 2, col 3 gives
        // 20 + 10 + 3 + 1 = 34.
        this.level = world * 20 + row * 5 + col + 1;
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.c()) {
            SceneManager.loadGameScene(level);
        } else if (touchEvent.a()) {
            if (screen.game.clickSound != null) {
                screen.game.clickSound.f();
            }
        }
        return true;
    }
}
