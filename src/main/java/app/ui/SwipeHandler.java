package app.ui;

import app.level.LevelSelectScene;
import app.level.NextWorldArrow;

/**
 * A full-screen touch area under the level select's buttons: a horizontal swipe of more than 100
 * moves one world, leftwards to the next and rightwards to the previous, as the arrows do.
 */
public class SwipeHandler extends f.a.c.e.b_2 {

    public final LevelSelectScene screen;
    /** x where the swipe started: its down, or its first move here when it began on a button; NaN when none. */
    public float downX = Float.NaN;

    public SwipeHandler(f.a.f.e.e_2 vbo, LevelSelectScene screen, f.a.c.a_2 sceneRoot) {
        super(600, 352, 1200, 704, vbo);
        this.screen = screen;
        sceneRoot.e0(this);
        // Added first, so every button is asked before this area.
        screen.entities.add(this);
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        if (touchEvent.a() || touchEvent.b() && Float.isNaN(downX)) {
            downX = touchEvent.b;
        } else if (touchEvent.c()) {
            float distance = touchEvent.b - downX;
            downX = Float.NaN;
            if (distance < -100 && screen.selectedWorld < screen.worldTiles.length - 1) {
                NextWorldArrow.slide(screen, 1);
            } else if (distance > 100 && screen.selectedWorld > 0) {
                NextWorldArrow.slide(screen, -1);
            }
        }
        return true;
    }
}
