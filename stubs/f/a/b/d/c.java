// Stand-in for the engine's update handler (not the real engine).
package f.a.b.d;

public interface c {
    /** Called each frame with the seconds since the last one. */
    void X(float elapsed);

    void reset();
}
