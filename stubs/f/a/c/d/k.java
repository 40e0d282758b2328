// Stand-in for the engine's move-x modifier (not the real engine).
package f.a.c.d;

public class k extends e {
    public k(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public k(float duration, float from, float to, h.a_2 listener) {
        super(duration, from, to, listener);
    }

    public k(float duration, float from, float to, h.a_2 listener, f.a.h.i.k.e_2 ease) {
        super(duration, from, to, listener);
        this.ease = ease;
    }

    @Override
    protected void apply(f.a.c.a_2 entity, float value) {
        entity.n = value;
    }
}
