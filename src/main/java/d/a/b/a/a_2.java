package d.a.b.a;

/**
 * The game's helper for placing things above a block: its top plus a margin.
 */
public class a_2 {

    /** size / divisor + centre + margin, e.g. a height of 64 halved, over a centre y, plus a margin. */
    public static float a(float size, float divisor, float centre, float margin) {
        return size / divisor + centre + margin;
    }
}
