/*
 * An enemy that fires arrows. tryShoot starts a five-frame sequence of 150 ms per frame and gives
 * it an ArrowSpawnListener, whose a callback creates each arrow. Arrows from this shooter write to
 * the triggered flag held here.
 */
package app.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import game.enemy.ShooterEnemy;
import game.level.entity.LevelData;

public class ArrowShooter extends ShooterEnemy {

    public final GameScreen screen;
    public boolean triggered = false;

    public ArrowShooter(GameScreen screen, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 vbom, int health, f.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, f.a.b.c.a_2 camera, int r, LevelData player, GameScreen screen1) {
        super(x, y, textureRegion, vbom, health, world, bodyType, fixtureDef, camera, player, screen1);
        this.screen = screen;
    }

    @Override
    public void tryShoot() {
        // When shots is 0 or 1, nothing is fired.
        if (shots > 1) {
            U0(new long[]{150L, 150L, 150L, 150L, 150L}, false, new ArrowSpawnListener(this));
        }
    }

    /**
     * The override is empty, so the superclass update never runs for this shooter.
     */
    @Override
    public void onUpdate() {

    }

}
