package app.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A tiled sprite that follows a dynamic box body of its own size. The body is ground that the
 * player's foot stands on.
 */
public class PhysicsEntity extends f.a.c.h.e_2 {
    public Body body;

    public PhysicsEntity(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, f.a.d.a.a.a_2 world, FixtureDef fd) {
        super(x, y, region, vbo);
        body = d.f.a.a.a.h.a_2.k(world, this, BodyDef.BodyType.DynamicBody, fd);
        body.setUserData("ground");
        world.connect(this, body);
    }
}
