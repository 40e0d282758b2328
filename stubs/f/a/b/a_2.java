// Stand-in for the engine (not the real engine; it draws nothing): runs the frames of the scene
// shown and hands touches on the view to it, turned into camera coordinates.
package f.a.b;

public class a_2 {
    public final f.a.b.c.a_2 camera;
    public final f.a.b.d.e.a_2 g = new f.a.b.d.e.a_2();
    public final f.a.a.a_2 music = new f.a.a.a_2(), sound = new f.a.a.a_2();
    public final f.a.f.d.b_2 gl = new f.a.f.d.b_2();
    public f.a.c.f.e_2 scene;

    public a_2(f.a.b.c.a_2 camera) {
        this.camera = camera;
    }

    public f.a.a.a_2 b() {
        return music;
    }

    public f.a.a.a_2 c() {
        return sound;
    }

    public void setScene(f.a.c.f.e_2 scene) {
        this.scene = scene;
    }

    /** One frame of dt seconds. */
    public void X(float dt) {
        g.X(dt);
        f.a.c.f.e_2 shown = scene;
        if (shown == null) return;
        shown.tick(dt);
        camera.X(dt);
        shown.q0(gl, camera);
        if (camera.h != null) camera.h.q0(gl, camera);
    }

    /** A touch at view pixels (y down) on a view of the given size. */
    public boolean touch(int action, float px, float py, float viewWidth, float viewHeight) {
        float x = px / viewWidth * camera.width, y = (1 - py / viewHeight) * camera.height;
        f.a.c.f.e_2 hud = camera.h, shown = scene;
        if (hud != null && hud.touch(new f.a.e.a.a_2(action, x, y), x, y)) return true;
        x += camera.cx - camera.width / 2;
        y += camera.cy - camera.height / 2;
        return shown != null && shown.touch(new f.a.e.a.a_2(action, x, y), x, y);
    }
}
