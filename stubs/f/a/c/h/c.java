// Stand-in for the engine's button sprite (not the real engine): a tiled sprite that takes touches.
package f.a.c.h;

public class c extends e_2 {
    public c(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo) {
        super(x, y, region, vbo);
    }

    @Override
    public boolean h(f.a.e.a.a_2 event, float x, float y) {
        return true;
    }
}
