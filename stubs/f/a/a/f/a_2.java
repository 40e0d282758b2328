// Stand-in for the engine's sound (not the real engine; no audio device): counts its plays.
package f.a.a.f;

public class a_2 {
    public final f.a.a.a_2 manager;
    public int plays;

    public a_2(f.a.a.a_2 manager) {
        this.manager = manager;
    }

    public void f() {
        if (manager.volume > 0) plays++;
    }
}
