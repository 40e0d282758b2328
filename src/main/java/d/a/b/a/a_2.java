package d.a.b.a;

/**
 * The game's helper for placing things above a block: its top plus a margin.
 */
public class a_2 {

    /** x / y + z + w, e.g. a height of 64 halved, over a centre y, plus a margin. */
    public static float a(float x, float y, float z, float w) {
        return x / y + z + w;
    }
}
