// Stand-in for the engine's modifier type (not the real engine).
package f.a.h.i;

public interface g_2 {
}
