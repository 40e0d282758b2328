// Stand-in for the engine's timer (not the real engine): calls back after its seconds, once or
// repeatedly.
package f.a.b.d.f;

public class b_2 implements f.a.b.d.c {
    public final float seconds;
    public final boolean repeat;
    public final a_2 callback;
    float elapsed;
    boolean done;

    public b_2(float seconds, boolean repeat, a_2 callback) {
        this.seconds = seconds;
        this.repeat = repeat;
        this.callback = callback;
    }

    @Override
    public void X(float dt) {
        if (done) return;
        elapsed += dt;
        while (!done && elapsed >= seconds) {
            elapsed -= seconds;
            done = !repeat;
            callback.a(this);
        }
    }

    @Override
    public void reset() {
        elapsed = 0;
        done = false;
    }
}
