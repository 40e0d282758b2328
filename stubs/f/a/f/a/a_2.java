// Stand-in for the engine's font (not the real engine; it draws nothing): its size.
package f.a.f.a;

public class a_2 {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }
}
