// Stand-in for the engine's animation data (not the real engine): frame times, first tile and loops.
package f.a.c.h;

public class b {
    public long[] durations = {};
    public int first, loops;

    /** Frames from tile 0; loops -1 runs for ever, 0 once. */
    public void a(long[] durations, int loops) {
        b(durations, 0, durations.length - 1, loops);
    }

    public void b(long[] durations, int first, int last, int loops) {
        this.durations = durations;
        this.first = first;
        this.loops = loops;
    }
}
