// Stand-in for the engine's sequence modifier (not the real engine): runs its modifiers one after
// another.
package f.a.c.d;

public class r implements h {
    public final h[] modifiers;
    int current;

    public r(h... modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public boolean step(f.a.c.a_2 entity, float dt) {
        if (current < modifiers.length && modifiers[current].step(entity, dt)) current++;
        return current >= modifiers.length;
    }

    @Override
    public void reset() {
        current = 0;
        for (h m : modifiers) m.reset();
    }
}
