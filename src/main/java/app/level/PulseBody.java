/*
 * A kinematic body that PulseBodyListener fires from a pulse enemy. Each update runs the screen's
 * trigger check against the player with false as the last argument and keeps the result in its own
 * triggered flag. It then checks contact with each enemy on the screen, reaching the screen
 * through listener.trigger.
 */
package app.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import game.enemy.BodyEnemy;

public class PulseBody extends BodyEnemy {

    public final PulseBodyListener listener;
    public boolean triggered = false;

    public PulseBody(PulseBodyListener listener, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 vbom, int health, f.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, f.a.b.c.a_2 camera) {
        super(x, y, textureRegion, vbom, health, world, bodyType, fixtureDef, camera);
        this.listener = listener;
    }

    @Override
    public void onUpdate() {
        // Ordinals 0 and 1 set triggered, 2 clears it, and other ordinals change nothing.
        switch (GameScreen.resolveTrigger(listener.trigger.screen, listener.trigger.screen.player, this, triggered, false).ordinal()) {
            case 0:
                triggered = true;
                break;
            case 1:
                triggered = true;
                break;
            case 2:
                triggered = false;
                break;
        }

        for (int i = 0; i < listener.trigger.screen.enemies.size(); i++) {
            if (!dead && listener.trigger.screen.enemies.get(i).body.isActive()
                    && h0(listener.trigger.screen.enemies.get(i))) {
                // Each active enemy hit while this body is not dead adds 100 score. Three enemies
                // hit in one update add 300.
                listener.trigger.screen.addScore(100);
                flash();
                listener.trigger.screen.enemies.get(i).onUpdate();
            }
        }
    }

}
