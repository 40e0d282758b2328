/*
 * Moves an arrow-like enemy by setting its velocity on every update to speed × direction ×
 * bounceDirection horizontally and zero vertically. A subclass's onUpdate runs first.
 */
package game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A kinematic arrow flying along direction; bounceDirection -1 (set when it strikes an enemy)
 * sends it back the other way.
 */
public abstract class ArrowEnemy extends Enemy {
    public int direction;
    public int bounceDirection = 1;

    public ArrowEnemy(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, int health, f.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fd, f.a.b.c.a_2 camera) {
        super(x, y, region, vbo, health, world, bodyType, fd, camera);
    }

    @Override
    public void createBody(f.a.d.a.a.a_2 world, FixtureDef fd) {
        body = d.f.a.a.a.h.a_2.k(world, this, bodyType, fd);
        world.connect(this, body);
    }

    @Override
    public void onWake() {
        // With direction 1 and bounceDirection -1 this gives a velocity of (-6, 0).
        speed = 6f;
    }

    @Override
    public void updateBehavior() {
        // Runs before the velocity is set, so a direction change made here takes effect in this
        // same update.
        onUpdate();
        if (!dead) body.setLinearVelocity(speed * direction * bounceDirection, 0);
    }

    public abstract void onUpdate();
}
