package app.level;

public class TransitionButton extends f.a.c.h.c {

    public final LevelSelectScene screen;

    public TransitionButton(LevelSelectScene screen, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 drawer) {
        super(x, y, textureRegion, drawer);
        this.screen = screen;
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        super.h(touchEvent, touchX, touchY);
        if (touchEvent.c()) {
            // ignore taps while the slide is still running
            if (screen.sliding) {
                return true;
            }
            // selectedWorld drops once per accepted tap, before either slide starts.
            screen.selectedWorld--;
            // The tile layer slides 1200 units from j0 over 0.35 s. Its d callback sets
            // sliding, which the guard above reads, and a clears it.
            screen.tileLayer.H(new f.a.c.d.k(0.35f, screen.tileLayer.j0(), screen.tileLayer.j0() + 1200.0F, new f.a.c.d.h.a_2(){
                @Override
                public void d(f.a.h.i.g_2 modifier, Object item) {
                    screen.sliding = true;
                }

                @Override
                public void a(f.a.h.i.g_2 modifier, Object item) {
                    screen.sliding = false;
                }
            }, f.a.h.i.k.e_2.b()));
            // The background moves 1200 from n over the same 0.35 s. Only its a callback sets
            // backgroundSlid, and it has no part in the tap guard.
            screen.background.H(new f.a.c.d.k(0.35f, screen.background.n, screen.background.n + 1200.0F, new f.a.c.d.h.a_2(){
                @Override
                public void d(f.a.h.i.g_2 modifier, Object item) {
                }

                @Override
                public void a(f.a.h.i.g_2 modifier, Object item) {
                    screen.backgroundSlid = true;
                }
            }, f.a.h.i.k.e_2.b()));
            return true;
        }
        // The click sound plays only on a(); a c() touch returns earlier.
        if (touchEvent.a()) {
            if (screen.game.clickSound != null) {
                screen.game.clickSound.f();
            }
        }
        return true;
    }

}
