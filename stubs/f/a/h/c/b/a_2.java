// Stand-in for the engine's colour (not the real engine).
package f.a.h.c.b;

public class a_2 {
    public static final a_2 o = new a_2(1, 1, 1), h = new a_2(0, 0, 0);
    public final float r, g, b;

    public a_2(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
