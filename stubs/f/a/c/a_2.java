// Stand-in for the engine's entity (not the real engine): a node of the scene tree with a centre
// position (y up), size, visibility, update handlers, modifiers and children, updated each frame.
package f.a.c;

import java.util.ArrayList;

public class a_2 implements b_2 {
    /** Centre x and y, width and height. */
    public float n, o_2, t_2, u_2;
    /** Visible, ignores updates, culled when outside the camera. */
    public boolean b = true, d_5, c_3;
    public float scale = 1, alpha = 1, rotation;
    public int zIndex;
    public f.a.h.c.b.a_2 color = f.a.h.c.b.a_2.o;
    public a_2 parent;
    public final ArrayList<a_2> children = new ArrayList<>();
    public final ArrayList<f.a.c.d.h> modifiers = new ArrayList<>();
    public final ArrayList<f.a.b.d.c> handlers = new ArrayList<>();

    public a_2() {
    }

    public a_2(float x, float y, float width, float height) {
        n = x;
        o_2 = y;
        t_2 = width;
        u_2 = height;
    }

    public void e0(a_2 child) {
        if (child.parent != null) child.parent.n(child);
        children.add(child);
        child.parent = this;
    }

    public boolean n(a_2 child) {
        if (!children.remove(child)) return false;
        child.parent = null;
        return true;
    }

    /** Detaches this entity from its parent. */
    public boolean u() {
        return parent != null && parent.n(this);
    }

    /** Detaches every child. */
    public void j() {
        for (a_2 child : new ArrayList<>(children)) n(child);
    }

    public void H(f.a.c.d.h modifier) {
        modifiers.add(modifier);
    }

    public void r0(f.a.b.d.c handler) {
        handlers.add(handler);
    }

    public void K(float s) {
        scale = s;
    }

    public void x(float a) {
        alpha = a;
    }

    public void t0(f.a.h.c.b.a_2 c) {
        color = c;
    }

    public void W(float x) {
        n = x;
    }

    public float j0() {
        return n;
    }

    public void m(float x, float y) {
        n = x;
        o_2 = y;
    }

    public void O(float r) {
        rotation = r;
    }

    public void w0(float z) {
        zIndex = (int) z;
    }

    @Override
    public void e(boolean visible) {
        b = visible;
    }

    public float absX() {
        return parent == null ? n : parent.absX() - parent.t_2 / 2 + n;
    }

    public float absY() {
        return parent == null ? o_2 : parent.absY() - parent.u_2 / 2 + o_2;
    }

    public boolean contains(float x, float y) {
        return Math.abs(x - absX()) <= t_2 / 2 && Math.abs(y - absY()) <= u_2 / 2;
    }

    /** Whether the two boxes overlap. */
    public boolean h0(a_2 other) {
        return Math.abs(absX() - other.absX()) < (t_2 + other.t_2) / 2
                && Math.abs(absY() - other.absY()) < (u_2 + other.u_2) / 2;
    }

    /** Whether the entity lies wholly outside the camera's view. */
    public boolean l0(f.a.b.c.a_2 camera) {
        return Math.abs(absX() - camera.y()) >= (t_2 + camera.getWidth()) / 2
                || Math.abs(absY() - camera.B()) >= (u_2 + camera.getHeight()) / 2;
    }

    /** Touch on this entity as a touch area; local coordinates from its bottom left. */
    public boolean h(f.a.e.a.a_2 event, float x, float y) {
        return false;
    }

    public void tick(float dt) {
        if (!d_5) n0(dt);
    }

    public void n0(float dt) {
        // Copies only lists that hold something: most entities have no handlers or modifiers.
        if (!handlers.isEmpty()) {
            for (f.a.b.d.c handler : new ArrayList<>(handlers)) handler.X(dt);
        }
        if (!modifiers.isEmpty()) {
            for (f.a.c.d.h modifier : new ArrayList<>(modifiers)) {
                if (modifier.step(this, dt)) modifiers.remove(modifier);
            }
        }
        if (!children.isEmpty()) {
            for (a_2 child : new ArrayList<>(children)) {
                if (child.parent == this) child.tick(dt);
            }
        }
    }

    public void q0(f.a.f.d.b_2 gl, f.a.b.c.a_2 camera) {
        if (!b) return;
        gl.b();
        gl.j(n, o_2, 0);
        if (!(c_3 && l0(camera))) m0(gl, camera);
        for (a_2 child : new ArrayList<>(children)) child.q0(gl, camera);
        gl.h();
    }

    public void m0(f.a.f.d.b_2 gl, f.a.b.c.a_2 camera) {
    }
}
