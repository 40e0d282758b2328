// Stand-in for the engine's runnable queue (not the real engine): runs what was queued on the next
// frame.
package f.a.b.d.e;

import java.util.ArrayList;

public class a_2 implements f.a.b.d.c {
    public final ArrayList<Runnable> a = new ArrayList<>();

    @Override
    public void X(float elapsed) {
        ArrayList<Runnable> queued;
        synchronized (this) {
            queued = new ArrayList<>(a);
            a.clear();
        }
        for (Runnable r : queued) r.run();
    }

    @Override
    public void reset() {
        synchronized (this) {
            a.clear();
        }
    }
}
