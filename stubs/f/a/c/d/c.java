// Stand-in for the engine's delay modifier (not the real engine).
package f.a.c.d;

public class c extends e {
    public c(float duration) {
        this(duration, null);
    }

    public c(float duration, h.a_2 listener) {
        super(duration, 0, 0, listener);
    }

    @Override
    protected void apply(f.a.c.a_2 entity, float value) {
    }
}
