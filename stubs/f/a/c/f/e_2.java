// Stand-in for the engine's scene (not the real engine): the root of the entity tree, its touch
// areas, and a child scene shown over it.
package f.a.c.f;

import java.util.ArrayList;

public class e_2 extends f.a.c.a_2 {
    public final ArrayList<f.a.c.a_2> b0 = new ArrayList<>();
    public e_2 childScene, parentScene;
    public boolean childUpdatesBackground, childModal, bindTouchAreas;
    /** The touch area that took the last touch down, while areas are bound. */
    public f.a.c.a_2 bound;

    /** Binds the touch area that takes a touch down to the moves and the touch up that follow. */
    public void N0(boolean bind) {
        bindTouchAreas = bind;
    }

    public void M0(e_2 child, boolean drawBackground, boolean updateBackground, boolean modal) {
        childScene = child;
        child.parentScene = this;
        childUpdatesBackground = updateBackground;
        childModal = modal;
    }

    public void clearChildScene() {
        if (childScene != null) childScene.parentScene = null;
        childScene = null;
    }

    @Override
    public void tick(float dt) {
        e_2 child = childScene;
        if (child == null || childUpdatesBackground) super.tick(dt);
        if (child != null) child.tick(dt);
    }

    @Override
    public void q0(f.a.f.d.b_2 gl, f.a.b.c.a_2 camera) {
        super.q0(gl, camera);
        if (childScene != null) childScene.q0(gl, camera);
    }

    /** Hands a touch at scene coordinates to the child scene, then to the topmost touch area under it. */
    public boolean touch(f.a.e.a.a_2 event, float x, float y) {
        if (childScene != null && (childScene.touch(event, x, y) || childModal)) return true;
        f.a.c.a_2 held = bound;
        if (event.c()) bound = null;
        if (held != null && !event.a()) return touch(held, event, x, y);
        for (int i = b0.size() - 1; i >= 0; i--) {
            f.a.c.a_2 area = b0.get(i);
            if (area.contains(x, y) && touch(area, event, x, y)) {
                if (bindTouchAreas && event.a()) bound = area;
                return true;
            }
        }
        return false;
    }

    boolean touch(f.a.c.a_2 area, f.a.e.a.a_2 event, float x, float y) {
        return area.h(event, x - area.absX() + area.t_2 / 2, y - area.absY() + area.u_2 / 2);
    }
}
