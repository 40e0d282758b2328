/*
 * An animation listener that PulseTrigger attaches to its enemy with V0. When a runs, it lowers
 * the enemy's d0 by 4, starts a four-frame sequence of 100 ms per frame, detaches itself with
 * V0(null) and fires a PulseBody. b, c and d do nothing.
 */
package app.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import game.enemy.PulseEnemy;

public class PulseBodyListener implements f.a.c.h.a_2.a_3 {

    public final PulseTrigger trigger;

    public PulseBodyListener(PulseTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public void b(f.a.c.h.a_2 sprite, int index, int frame) {

    }

    @Override
    public void c(f.a.c.h.a_2 sprite, int index) {

    }

    @Override
    public void d(f.a.c.h.a_2 sprite, int index, int frame) {

    }

    @Override
    public void a(f.a.c.h.a_2 sprite) {
        long[] frameTimes = {100L, 100L, 100L, 100L};
        PulseEnemy enemy = trigger.enemy;
        // d0 never drops below 0. PulseTrigger takes 3 to 7 and this line brings it back to 3, but
        // 5 also becomes 7 there and only returns to 3 here.
        enemy.d0 = Math.max(enemy.d0 - 4, 0);
        enemy.k0.a(frameTimes, -1);
        enemy.V0(null);
        // The body starts at the enemy's n, with y equal to o_2 minus a third of u_2. For example,
        // o_2 300 and u_2 90 give 270.
        PulseBody eb = new PulseBody(this, enemy.n,
                enemy.o_2 - enemy.u_2 / 3.0F,
                GameScreen.getAssets(trigger.screen).pulseRegion,
                trigger.screen.vbom, 1,
                trigger.screen.physicsWorld,
                BodyDef.BodyType.KinematicBody,
                GameScreen.pulseFixture,
                trigger.screen.camera);
        if (enemy.b0) {
            eb.N0(true);
        }
        // The sound plays only when l0 on the camera is false and the sound is loaded.
        if (!enemy.l0(trigger.screen.camera) && trigger.screen.game.pulseSound != null) {
            trigger.screen.game.pulseSound.f();
        }
        trigger.screen.e0(eb);
    }

}
