/*
 * Update handler for a LaunchListener's target that fires at most once per instance. X needs four
 * things: fired is still false, the target passes h0 against the scene's player, the player's o_2
 * is above the target's o_2 minus half its u_2, and the player is not launched. It then attaches
 * an f.a.c.d.l built from the target's o_2 and makes the player rideLift the target, using the
 * scene's camera, physics world and HUD.
 */
package app.level;

public class LaunchTrigger implements f.a.b.d.c {
    public final GameScreen.LaunchHandler.LaunchListener owner;
    public boolean fired;

    public LaunchTrigger(GameScreen.LaunchHandler.LaunchListener owner) {
        this.owner = owner;
        this.fired = false;
    }

    @Override
    public void X(float elapsed) {
        // reset() leaves fired untouched, so once this instance fires, X returns here on every
        // later call.
        if (fired) return;
        boolean touching = owner.target.h0(owner.owner.scene.player);
        if (!touching) return;
        boolean aboveMiddle = owner.owner.scene.player.o_2 > owner.target.o_2 - owner.target.u_2 / 2;
        if (!aboveMiddle) return;
        boolean notLaunched = !owner.owner.scene.player.isLaunched;
        if (!notLaunched) return;
        fired = true;

        f.a.c.d.l spring = new f.a.c.d.l(2.0f, owner.target.o_2, 900);
        owner.target.H(spring);

        owner.owner.scene.player.rideLift(owner.target, 2.0f, owner.owner.scene.camera, 500, owner.owner.scene.physicsWorld, owner.owner.scene.game.hud);
    }

    @Override
    public void reset() {

    }
}
