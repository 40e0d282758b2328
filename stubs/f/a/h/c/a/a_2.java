// Stand-in for the engine's horizontal alignment (not the real engine).
package f.a.h.c.a;

public enum a_2 {
    LEFT, CENTER, RIGHT
}
