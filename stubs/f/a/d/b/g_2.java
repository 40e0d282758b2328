// Stand-in for the engine's map tile property (not the real engine): a name and its value.
package f.a.d.b;

public class g_2 {
    public final String a, b;

    public g_2(String name, String value) {
        a = name;
        b = value;
    }
}
