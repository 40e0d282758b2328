// Stand-in for the engine's timer callback (not the real engine).
package f.a.b.d.f;

public interface a_2 {
    void a(b_2 timer);
}
