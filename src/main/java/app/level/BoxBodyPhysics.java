/*
 * PhysicsEntity that forwards position, shape, buffer manager, body type and fixture definition
 * unchanged to its parent constructor and only adds a reference to its GameScreen.
 */
package app.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.entity.PhysicsEntity;

public class BoxBodyPhysics extends PhysicsEntity {
    public final GameScreen host;

    public BoxBodyPhysics(final GameScreen host, float x, float y, f.a.f.c.j.c shape, f.a.f.e.e_2 vboManager, f.a.d.a.a.a_2 type, FixtureDef fixtureDef) {
        super(x, y, shape, vboManager, type, fixtureDef);
        this.host = host;
    }
}
