/*
 * Same one-shot launch check as LaunchTrigger, but owned by an AltLaunchHandler's listener. When
 * fired is false, the target passes h0 against the player, the player's o_2 exceeds the target's
 * o_2 minus half its u_2 and the player is not launched, it attaches an f.a.c.d.l to the target
 * and starts the player's rideLift with the scene's camera, world and HUD.
 */
package app.level;

public class LaunchTriggerAlt implements f.a.b.d.c {
    public final GameScreen.AltLaunchHandler.LaunchListener owner;
    public boolean fired;

    @Override
    public void X(float elapsed) {
        if (fired) return;
        boolean touching = owner.target.h0(owner.owner.scene.player);
        if (!touching) return;
        boolean aboveMiddle = owner.owner.scene.player.o_2 > owner.target.o_2 - owner.target.u_2 / 2;
        if (!aboveMiddle) return;
        boolean notLaunched = !owner.owner.scene.player.isLaunched;
        if (!notLaunched) return;
        // Set before the launch calls so no later X call can start a second ride; reset() never
        // clears it.
        fired = true;

        f.a.c.d.l spring = new f.a.c.d.l(2.0f, owner.target.o_2, 900);
        owner.target.H(spring);

        owner.owner.scene.player.rideLift(owner.target, 2.0F, owner.owner.scene.camera, 500, owner.owner.scene.physicsWorld, owner.owner.scene.game.hud);
    }

    @Override
    public void reset() {

    }

    public LaunchTriggerAlt(GameScreen.AltLaunchHandler.LaunchListener owner) {
        this.owner = owner;
        this.fired = false;
    }
}
