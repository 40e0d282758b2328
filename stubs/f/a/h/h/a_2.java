// Stand-in for the engine's maths helper (not the real engine).
package f.a.h.h;

public class a_2 {
    /** Degrees to radians. */
    public static float b(float degrees) {
        return (float) Math.toRadians(degrees);
    }
}
