// Stand-in for the engine's ease-out curve (not the real engine).
package f.a.h.i.k;

public class e_2 {
    static final e_2 INSTANCE = new e_2();

    public static e_2 b() {
        return INSTANCE;
    }

    /** Eased share of the time run, from 0 to 1. */
    public float a(float p) {
        return 1 - (1 - p) * (1 - p);
    }
}
