// Stand-in for the engine's rectangle (not the real engine; it draws nothing).
package f.a.c.e;

public class b_2 extends f.a.c.g.a_2 {
    /** Drawn blended with what lies behind. */
    public boolean f0;

    public b_2(float x, float y, float width, float height, f.a.f.e.e_2 vbo) {
        super(x, y, width, height);
    }
}
