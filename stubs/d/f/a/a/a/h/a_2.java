// Stand-in for the game library's physics factory and remote config (not the real library): box bodies
// on the real Box2D at 32 pixels a metre, fixture definitions, and config values read from
// remote_config.properties beside this file.
package d.f.a.a.a.h;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class a_2 {
    static final Properties CONFIG = new Properties();

    static {
        try (InputStream in = a_2.class.getResourceAsStream("remote_config.properties")) {
            CONFIG.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A box body the entity's size at its centre. */
    public static Body k(f.a.d.a.a.a_2 world, f.a.c.a_2 entity, BodyDef.BodyType type, FixtureDef def) {
        return j(world, entity.absX(), entity.absY(), entity.t_2, entity.u_2, type, def);
    }

    /** A box body of the given centre and size, in pixels. */
    public static Body j(f.a.d.a.a.a_2 world, float x, float y, float width, float height, BodyDef.BodyType type, FixtureDef def) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = type;
        bodyDef.position.set(x / 32, y / 32);
        Body body = world.world.createBody(bodyDef);
        PolygonShape box = new PolygonShape();
        box.setAsBox(width / 64, height / 64);
        def.shape = box;
        body.createFixture(def);
        box.dispose();
        return body;
    }

    public static FixtureDef p(float density, float elasticity, float friction, boolean sensor, short category, short mask, short group) {
        FixtureDef def = new FixtureDef();
        def.density = density;
        def.restitution = elasticity;
        def.friction = friction;
        def.isSensor = sensor;
        def.filter.categoryBits = category;
        def.filter.maskBits = mask;
        def.filter.groupIndex = group;
        return def;
    }

    /** A remote config value. */
    public static float w(String key) {
        return Float.parseFloat(CONFIG.getProperty(key));
    }
}
