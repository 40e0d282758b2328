// Stand-in for the engine's touch event (not the real engine): an action at scene coordinates.
package f.a.e.a;

public class a_2 {
    public static final int DOWN = 0, UP = 1, MOVE = 2;
    public final int action;
    /** x and y. */
    public final float b, y;

    public a_2(int action, float x, float y) {
        this.action = action;
        this.b = x;
        this.y = y;
    }

    public boolean a() {
        return action == DOWN;
    }

    public boolean b() {
        return action == MOVE;
    }

    public boolean c() {
        return action == UP;
    }
}
