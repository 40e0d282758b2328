// Stand-in for the engine's text options (not the real engine).
package f.a.c.i;

public class c {
    public final f.a.h.c.a.a_2 align;

    public c(f.a.h.c.a.a_2 align) {
        this.align = align;
    }
}
