/*
 * A touch button on LevelMenu that calls restartLevel when the event's c() is true.
 */
package app.level;

public class RetryButton extends f.a.c.h.c {

    public final LevelMenu screen;

    public RetryButton(LevelMenu screen, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 drawer) {
        super(x, y, textureRegion, drawer);
        this.screen = screen;
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        super.h(touchEvent, touchX, touchY);
        if (touchEvent.c()) {
            screen.restartLevel();
        }
        // It returns true for every event, whether or not c() held.
        return true;
    }

}
