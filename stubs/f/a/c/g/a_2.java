// Stand-in for the engine's shape (not the real engine; it draws nothing).
package f.a.c.g;

public class a_2 extends f.a.c.a_2 {
    public a_2(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    /** Scaled width. */
    public float T() {
        return t_2 * scale;
    }

    /** Scaled height. */
    public float z() {
        return u_2 * scale;
    }

    /** Draws the shape itself, without moving to its position. */
    public void C(f.a.f.d.b_2 gl, f.a.b.c.a_2 camera) {
        m0(gl, camera);
    }
}
