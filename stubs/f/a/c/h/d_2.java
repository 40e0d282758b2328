// Stand-in for the engine's sprite (not the real engine; it draws nothing): a shape showing a
// texture region.
package f.a.c.h;

public class d_2 extends f.a.c.g.a_2 {
    public final f.a.f.c.j.b_2 region;

    public d_2(float x, float y, float width, float height, f.a.f.c.j.b_2 region, f.a.f.e.e_2 vbo) {
        super(x, y, width, height);
        this.region = region;
    }

    public d_2(float x, float y, f.a.f.c.j.b_2 region, f.a.f.e.e_2 vbo) {
        this(x, y, region.getWidth(), region.getHeight(), region, vbo);
    }
}
