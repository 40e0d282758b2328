package game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import game.level.entity.Player;

/**
 * The walking enemy: stomped from above it dies, any other touch hurts the player. PulseBody
 * reuses it as a kinematic shot.
 */
public class BodyEnemy extends Enemy {

    public BodyEnemy(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, int health, f.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fd, f.a.b.c.a_2 camera) {
        super(x, y, region, vbo, health, world, bodyType, fd, camera);
    }

    @Override
    public void createBody(f.a.d.a.a.a_2 world, FixtureDef fd) {
        body = d.f.a.a.a.h.a_2.k(world, this, bodyType, fd);
        world.connect(this, body);
    }

    @Override
    public void onWake() {
        speed = 3f;
        // Sets off the way it faces (a flipped shot goes right), so Enemy's n0 keeps that way.
        body.setLinearVelocity(b0 ? speed : -speed, body.getLinearVelocity().y);
    }

    @Override
    public void updateBehavior() {
        onUpdate();
    }

    /** Contact with the player: landing on it from above kills it, any other touch hurts. */
    public void onUpdate() {
        Player player = gameScreen.player;
        if (dead || player.dead || !player.h0(this)) return;
        if (player.o_2 - player.u_2 / 2 > o_2 && player.body.getLinearVelocity().y < 0) {
            takeDamage(health);
            launch(player.n < n ? -1 : 1);
            kill();
            player.bounce(10f);
        } else {
            player.hit();
        }
    }
}
