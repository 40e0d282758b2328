// Stand-in for the engine's animated sprite (not the real engine): steps through its tiles by frame
// times and tells a listener.
package f.a.c.h;

public class a_2 extends e_2 {
    public final b k0 = new b();
    /** Running. */
    public boolean f0;
    public a_3 listener;
    int frame, loopsLeft;
    float frameTime;

    public a_2(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo) {
        super(x, y, region, vbo);
    }

    public void U0(long[] durations, boolean loop, a_3 listener) {
        k0.a(durations, loop ? -1 : 0);
        V0(listener);
    }

    public void V0(a_3 listener) {
        this.listener = listener;
        frame = 0;
        frameTime = 0;
        loopsLeft = k0.loops;
        f0 = true;
        d0 = k0.first;
        if (listener != null) listener.c(this, k0.loops);
    }

    public void W0(int tile) {
        f0 = false;
        d0 = tile;
    }

    public void f0() {
        f0 = false;
    }

    /** Clears the entity modifiers. */
    public void g0() {
        modifiers.clear();
    }

    @Override
    public void n0(float dt) {
        super.n0(dt);
        if (!f0 || k0.durations.length == 0) return;
        frameTime += dt * 1000;
        while (f0 && frameTime >= k0.durations[frame]) {
            frameTime -= k0.durations[frame];
            int old = d0;
            if (++frame == k0.durations.length) {
                frame = 0;
                if (loopsLeft == 0) {
                    f0 = false;
                    if (listener != null) listener.a(this);
                    return;
                }
                if (loopsLeft > 0) loopsLeft--;
                if (listener != null) listener.d(this, loopsLeft, k0.loops);
            }
            d0 = k0.first + frame;
            if (listener != null) listener.b(this, old, d0);
        }
    }

    public interface a_3 {
        /** Frame changed. */
        void b(a_2 sprite, int oldFrame, int newFrame);

        /** Started. */
        void c(a_2 sprite, int loops);

        /** A loop done. */
        void d(a_2 sprite, int loopsLeft, int loops);

        /** Finished. */
        void a(a_2 sprite);
    }
}
