package app.level;

/**
 * The mirror of TransitionButton: moves the level select to the next world.
 */
public class NextWorldArrow extends f.a.c.h.c {

    public final LevelSelectScene screen;

    public NextWorldArrow(LevelSelectScene screen, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 drawer) {
        super(x, y, textureRegion, drawer);
        this.screen = screen;
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        super.h(touchEvent, touchX, touchY);
        if (touchEvent.c()) {
            slide(screen, 1);
            return true;
        }
        if (touchEvent.a()) {
            if (screen.game.clickSound != null) {
                screen.game.clickSound.f();
            }
        }
        return true;
    }

    /**
     * Moves step worlds on (1 next, -1 previous) as TransitionButton does: the tile layer and the
     * background slide 1200 per world over 0.35 s, and taps are ignored while the slide runs.
     */
    public static void slide(final LevelSelectScene screen, int step) {
        if (screen.sliding) {
            return;
        }
        screen.selectedWorld += step;
        screen.tileLayer.H(new f.a.c.d.k(0.35f, screen.tileLayer.j0(), screen.tileLayer.j0() - 1200.0F * step, new f.a.c.d.h.a_2() {
            @Override
            public void d(f.a.h.i.g_2 modifier, Object item) {
                screen.sliding = true;
            }

            @Override
            public void a(f.a.h.i.g_2 modifier, Object item) {
                screen.sliding = false;
            }
        }, f.a.h.i.k.e_2.b()));
        screen.background.H(new f.a.c.d.k(0.35f, screen.background.n, screen.background.n - 1200.0F * step, new f.a.c.d.h.a_2() {
            @Override
            public void d(f.a.h.i.g_2 modifier, Object item) {
            }

            @Override
            public void a(f.a.h.i.g_2 modifier, Object item) {
                screen.backgroundSlid = true;
            }
        }, f.a.h.i.k.e_2.b()));
    }
}
