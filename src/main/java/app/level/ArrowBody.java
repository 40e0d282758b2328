/*
 * Moves a kinematic arrow fired by an ArrowShooter and checks it against the player and enemies.
 * Each update runs the screen's trigger check against the player and stores the result in the
 * shooter's triggered flag, so every arrow from one shooter writes to the same flag. It then tests
 * the arrow against each enemy on the screen.
 */
package app.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import game.enemy.ArrowEnemy;

public class ArrowBody extends ArrowEnemy {

    public final ArrowSpawnListener listener;

    public ArrowBody(ArrowSpawnListener listener, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 vbom, int health, f.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, f.a.b.c.a_2 camera) {
        super(x, y, textureRegion, vbom, health, world, bodyType, fixtureDef, camera);
        this.listener = listener;
    }

    @Override
    public void onUpdate() {
        ArrowShooter shooter = listener.shooter;
        // Ordinals 0 and 1 both set the shooter's flag and 2 clears it. Any other ordinal leaves
        // the flag as it was.
        switch (GameScreen.resolveTrigger(shooter.screen, shooter.screen.player, this, shooter.triggered, true).ordinal()) {
            case 0:
                shooter.triggered = true;
                break;
            case 1:
                shooter.triggered = true;
                break;
            case 2:
                shooter.triggered = false;
                break;
        }

        for (int i = 0; i < shooter.screen.enemies.size(); i++) {
            // A dead arrow skips every hit. A hit sets bounceDirection to -1, flashes the arrow
            // and runs that enemy's onUpdate at once.
            if (!dead && shooter.screen.enemies.get(i).body.isActive()
                    && h0(shooter.screen.enemies.get(i))) {
                bounceDirection = -1;
                flash();
                shooter.screen.enemies.get(i).onUpdate();
            }
        }
    }
}
