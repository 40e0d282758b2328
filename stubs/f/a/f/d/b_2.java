// Stand-in for the engine's GL state (not the real engine; it draws nothing): keeps only its
// transform stack.
package f.a.f.d;

import java.util.ArrayDeque;

public class b_2 {
    /** The model-view stack is this state's own. */
    public final b_2 m = this;
    public float x, y;
    public final ArrayDeque<float[]> stack = new ArrayDeque<>();

    /** Push. */
    public void b() {
        stack.push(new float[]{x, y});
    }

    /** Translate. */
    public void j(float dx, float dy, float dz) {
        x += dx;
        y += dy;
    }

    /** Pop. */
    public void h() {
        float[] top = stack.pop();
        x = top[0];
        y = top[1];
    }

    /** Restores the blend state after a draw: nothing to restore here. */
    public void c() {
    }
}
