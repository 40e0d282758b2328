package game.pickup;

/**
 * A pickup: a tiled sprite that checks the player every frame in onUpdate().
 */
public abstract class TriggerSprite extends f.a.c.h.e_2 {

    public TriggerSprite(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo) {
        super(x, y, region, vbo);
    }

    public abstract void onUpdate();

    @Override
    public void n0(float dt) {
        super.n0(dt);
        onUpdate();
    }

    /** Takes the pickup out of the level. */
    public void remove() {
        u();
    }
}
