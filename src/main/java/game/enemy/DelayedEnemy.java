package game.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.level.GameScreen;
import game.level.entity.LevelData;

/**
 * The level's end: when the player reaches it, it plays its animation once and LevelEndListener
 * finishes the level.
 */
public abstract class DelayedEnemy extends Enemy {
    // The player and screen are the ones Enemy already reaches through gameScreen.
    public DelayedEnemy(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, int health, f.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fd, f.a.b.c.a_2 camera, int r, LevelData player, GameScreen screen, boolean alt) {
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
        // LevelEndListener sets d_5 when done, so this plays only once.
        if (!f0 && gameScreen.player.h0(this)) {
            U0(new long[]{100L, 100L, 100L, 100L}, false, new LevelEndListener(this));
        }
    }

    public abstract void onUpdate();
}
