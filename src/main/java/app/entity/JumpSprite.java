package app.entity;

/**
 * Animated sprite a bounce pad is drawn with.
 */
public class JumpSprite extends f.a.c.h.a_2 {
    public JumpSprite(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo) {
        super(x, y, region, vbo);
    }
}
