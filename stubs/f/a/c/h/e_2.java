// Stand-in for the engine's tiled sprite (not the real engine): shows one tile of its region, and
// may be flipped.
package f.a.c.h;

public class e_2 extends d_2 {
    /** Current tile. */
    public int d0;
    /** Flipped horizontally. */
    public boolean b0;

    public e_2(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo) {
        super(x, y, region, vbo);
    }

    public int O0() {
        return ((f.a.f.c.j.c) region).tiles;
    }

    public void N0(boolean flipped) {
        b0 = flipped;
    }
}
