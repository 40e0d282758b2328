package game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.level.GameScreen;
import game.level.entity.LevelData;

/**
 * A standing shooter. Once awake a one-second timer counts shots up and asks tryShoot each
 * tick; a shot is fired when shots is over 1, so one every two seconds.
 */
public abstract class ShooterEnemy extends Enemy {
    public int shots;

    // The player and screen are the ones Enemy already reaches through gameScreen.
    public ShooterEnemy(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, int health, f.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fd, f.a.b.c.a_2 camera, LevelData player, GameScreen screen) {
        super(x, y, region, vbo, health, world, bodyType, fd, camera);
    }

    @Override
    public void createBody(f.a.d.a.a.a_2 world, FixtureDef fd) {
        body = d.f.a.a.a.h.a_2.k(world, this, bodyType, fd);
        world.connect(this, body);
    }

    @Override
    public void onWake() {
        r0(new f.a.b.d.f.b_2(1f, true, timer -> {
            if (dead) return;
            shots++;
            tryShoot();
            if (shots > 1) shots = 0;
        }));
    }

    @Override
    public void updateBehavior() {
        onUpdate();
    }

    public abstract void onUpdate();

    public abstract void tryShoot();
}
