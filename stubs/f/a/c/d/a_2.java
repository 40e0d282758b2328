// Stand-in for the engine's alpha modifier (not the real engine).
package f.a.c.d;

public class a_2 extends e {
    public a_2(float duration, float from, float to, h.a_2 listener) {
        super(duration, from, to, listener);
    }

    @Override
    protected void apply(f.a.c.a_2 entity, float value) {
        entity.x(value);
    }
}
