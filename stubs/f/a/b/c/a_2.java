// Stand-in for the engine's camera (not the real engine): a view of the scene that can follow an
// entity within bounds, with a HUD scene fixed to it.
package f.a.b.c;

public class a_2 {
    public float cx, cy;
    public final float width, height;
    /** Bounds: x from a to b, y from r to s. */
    public float a, b, r, s;
    public boolean bounded;
    /** Chased entity. */
    public f.a.c.a_2 g;
    /** HUD. */
    public f.a.c.f.e_2 h;

    public a_2(float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
        cx = x + width / 2;
        cy = y + height / 2;
        a = x;
        b = x + width;
        r = y;
        s = y + height;
    }

    public float y() {
        return cx;
    }

    public float B() {
        return cy;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void C(float minX, float minY, float maxX, float maxY) {
        a = minX;
        r = minY;
        b = maxX;
        s = maxY;
        bounded = true;
    }

    public void N(f.a.c.a_2 entity) {
        g = entity;
    }

    public void setCenter(float x, float y) {
        cx = x;
        cy = y;
        if (bounded) {
            cx = Math.max(a + width / 2, Math.min(b - width / 2, cx));
            cy = Math.max(r + height / 2, Math.min(s - height / 2, cy));
        }
    }

    public void X(float dt) {
        if (g != null) setCenter(g.absX(), g.absY());
        if (h != null) h.tick(dt);
    }
}
