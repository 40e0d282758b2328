// Stand-in for the engine's move-y modifier (not the real engine).
package f.a.c.d;

public class l extends e {
    public l(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public l(float duration, float from, float to, h.a_2 listener) {
        super(duration, from, to, listener);
    }

    @Override
    protected void apply(f.a.c.a_2 entity, float value) {
        entity.o_2 = value;
    }
}
