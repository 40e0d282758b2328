/*
 * An animation listener that ArrowShooter passes to U0. Only a does anything. It may play the
 * arrow sound, then builds an ArrowBody at the shooter's position, adds it to the screen and calls
 * W0(0) on the shooter.
 */
package app.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

public class ArrowSpawnListener implements f.a.c.h.a_2.a_3 {

    public final ArrowShooter shooter;

    public ArrowSpawnListener(ArrowShooter allyEntity) {
        this.shooter = allyEntity;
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
        // The sound needs three things: l0 false on the camera, sound enabled on the screen, and
        // the sound loaded.
        if (!shooter.l0(GameScreen.getCamera(shooter.screen)) && shooter.screen.soundEnabled && shooter.screen.game.arrowSound != null) {
            shooter.screen.game.arrowSound.f();
        }
        // The x value is shooter.n minus half of t_2 minus a quarter of the arrow region width,
        // and y is o_2. For example, n 400, t_2 64 and a region width of 32 give 400 - 32 - 8 =
        // 360.
        ArrowBody arrow = new ArrowBody(this, shooter.n
                - shooter.t_2 / 2.0F
                - shooter.screen.game.arrowRegion.getWidth() / 4.0F,
                shooter.o_2, shooter.screen.game.arrowRegion,
                shooter.screen.vbom,
                1,
                shooter.screen.physicsWorld,
                BodyDef.BodyType.KinematicBody,
                GameScreen.arrowFixture,
                shooter.screen.camera
        );
        // The direction and K(0.7) are set before e0 adds the arrow to the screen.
        arrow.direction = -1;
        arrow.K(0.7F);
        shooter.screen.e0(arrow);
        shooter.W0(0);
    }

}
