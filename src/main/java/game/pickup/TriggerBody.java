package game.pickup;

/**
 * The bonus pickup's base: a pickup like the coin's.
 */
public abstract class TriggerBody extends TriggerSprite {

    public TriggerBody(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo) {
        super(x, y, region, vbo);
    }
}
