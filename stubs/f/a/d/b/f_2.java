// Stand-in for the engine's map tile (not the real engine): its properties.
package f.a.d.b;

import java.util.ArrayList;

public class f_2 {
    public final ArrayList<g_2> e = new ArrayList<>();
}
