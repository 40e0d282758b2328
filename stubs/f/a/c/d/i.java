// Stand-in for the engine's loop modifier (not the real engine): repeats its modifier a number of
// times, or for ever.
package f.a.c.d;

public class i implements h {
    public final h modifier;
    public final int count;
    int done;

    public i(h modifier) {
        this(modifier, -1);
    }

    public i(h modifier, int count) {
        this.modifier = modifier;
        this.count = count;
    }

    @Override
    public boolean step(f.a.c.a_2 entity, float dt) {
        if (modifier.step(entity, dt)) {
            modifier.reset();
            done++;
        }
        return count >= 0 && done >= count;
    }

    @Override
    public void reset() {
        done = 0;
        modifier.reset();
    }
}
