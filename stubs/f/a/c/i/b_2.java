// Stand-in for the engine's text (not the real engine; it draws nothing): keeps its text.
package f.a.c.i;

public class b_2 extends f.a.c.g.a_2 {
    public final f.a.f.a.a_2 font;
    public CharSequence text;

    public b_2(float x, float y, f.a.f.a.a_2 font, CharSequence text, f.a.f.e.e_2 vbo) {
        this(x, y, font, text, new c(f.a.h.c.a.a_2.LEFT), vbo);
    }

    public b_2(float x, float y, f.a.f.a.a_2 font, CharSequence text, c options, f.a.f.e.e_2 vbo) {
        super(x, y, 0, font.size);
        this.font = font;
        K0(text);
    }

    public void K0(CharSequence text) {
        this.text = text;
        t_2 = text.length() * font.size / 2;
    }
}
