package game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A standing enemy that sends out pulses; the screen's PulseTrigger timer fires one while
 * triggered is set.
 */
public class PulseEnemy extends Enemy {
    public boolean triggered;

    public PulseEnemy(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, int health, f.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fd, f.a.b.c.a_2 camera) {
        super(x, y, region, vbo, health, world, bodyType, fd, camera);
    }

    @Override
    public void createBody(f.a.d.a.a.a_2 world, FixtureDef fd) {
        body = d.f.a.a.a.h.a_2.k(world, this, bodyType, fd);
        world.connect(this, body);
    }

    @Override
    public void onWake() {
    }

    @Override
    public void updateBehavior() {
        onUpdate();
    }

    /** Triggered while the player is within its activation range. */
    public void onUpdate() {
        triggered = Math.abs(gameScreen.player.n - n) < activationRange;
    }
}
