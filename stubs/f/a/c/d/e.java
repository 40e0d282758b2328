// Stand-in for the engine's timed modifier (not the real engine): runs from a value to another over
// its duration, with an optional listener and ease.
package f.a.c.d;

public abstract class e implements h {
    public final float duration, from, to;
    public final h.a_2 listener;
    public f.a.h.i.k.e_2 ease;
    float elapsed;
    boolean started;

    protected e(float duration, float from, float to, h.a_2 listener) {
        this.duration = duration;
        this.from = from;
        this.to = to;
        this.listener = listener;
    }

    protected abstract void apply(f.a.c.a_2 entity, float value);

    @Override
    public boolean step(f.a.c.a_2 entity, float dt) {
        if (!started) {
            started = true;
            apply(entity, from);
            if (listener != null) listener.d(this, entity);
        }
        elapsed = Math.min(duration, elapsed + dt);
        float p = duration <= 0 ? 1 : elapsed / duration;
        if (ease != null) p = ease.a(p);
        apply(entity, from + (to - from) * p);
        if (elapsed < duration) return false;
        if (listener != null) listener.a(this, entity);
        return true;
    }

    @Override
    public void reset() {
        elapsed = 0;
        started = false;
    }
}
