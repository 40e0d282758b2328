// Stand-in for the engine's entity interface (not the real engine).
package f.a.c;

public interface b_2 {
    void e(boolean visible);
}
