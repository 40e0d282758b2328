// Stand-in for the engine's music or sound manager (not the real engine): keeps the master volume.
package f.a.a;

public class a_2 {
    public float volume = 1;

    public void b(float volume) {
        this.volume = volume;
    }
}
