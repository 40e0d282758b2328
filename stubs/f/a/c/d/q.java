// Stand-in for the engine's scale modifier (not the real engine).
package f.a.c.d;

public class q extends e {
    public q(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public q(float duration, float from, float to, h.a_2 listener) {
        super(duration, from, to, listener);
    }

    @Override
    protected void apply(f.a.c.a_2 entity, float value) {
        entity.K(value);
    }
}
