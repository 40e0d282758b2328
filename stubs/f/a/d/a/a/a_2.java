// Stand-in for the engine's physics world (not the real engine) over the real Box2D: stepped each
// frame, with entities following their bodies at 32 pixels a metre.
package f.a.d.a.a;

import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

import java.util.LinkedHashMap;

public class a_2 implements f.a.b.d.c {
    public static final float PIXELS_PER_METRE = 32;
    public final World world;
    public final LinkedHashMap<Body, f.a.c.a_2> connectors = new LinkedHashMap<>();

    static {
        Box2D.init();
    }

    public a_2(Vector2 gravity, boolean sleep) {
        world = new World(gravity, sleep);
    }

    /** The entity follows the body. */
    public void connect(f.a.c.a_2 entity, Body body) {
        connectors.put(body, entity);
    }

    public void destroy(Body body) {
        connectors.remove(body);
        world.destroyBody(body);
    }

    @Override
    public void X(float dt) {
        world.step(dt, 8, 3);
        connectors.forEach((body, entity) -> {
            entity.n = body.getPosition().x * PIXELS_PER_METRE;
            entity.o_2 = body.getPosition().y * PIXELS_PER_METRE;
            entity.rotation = body.getAngle();
        });
    }

    @Override
    public void reset() {
    }
}
