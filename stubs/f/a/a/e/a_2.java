// Stand-in for the engine's music (not the real engine; no audio device): keeps whether it plays,
// loops and where it stands.
package f.a.a.e;

public class a_2 {
    public final f.a.a.a_2 manager;
    public final Player e = new Player();
    public boolean looping;
    public int position;

    public a_2(f.a.a.a_2 manager) {
        this.manager = manager;
    }

    public void e() {
        e.playing = true;
    }

    public void d() {
        e.playing = false;
    }

    public void g(int ms) {
        position = ms;
    }

    /** Plays in a loop. */
    public void b() {
        looping = true;
    }

    public static class Player {
        boolean playing;

        public boolean isPlaying() {
            return playing;
        }
    }
}
