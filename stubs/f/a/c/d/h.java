// Stand-in for the engine's entity modifier (not the real engine).
package f.a.c.d;

public interface h extends f.a.h.i.g_2 {
    /** Advances the modifier on the entity; true once it has finished. */
    boolean step(f.a.c.a_2 entity, float dt);

    void reset();

    interface a_2 {
        /** Started. */
        void d(f.a.h.i.g_2 modifier, Object item);

        /** Finished. */
        void a(f.a.h.i.g_2 modifier, Object item);
    }
}
