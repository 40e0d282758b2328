/*
 * Callback for a BouncePad that sets the pad's bouncing flag from a three-part test against its
 * JumpSprite target each time a() runs. On a hit it records the pad body's start height once,
 * attaches a repeated delay modifier built around a BounceDelayListener, and hands a three-value
 * long array and a BounceCallback for the scene's player to the pad's U0.
 */
package app.level;

import app.entity.BounceCallback;
import app.entity.BounceDelayListener;
import app.entity.JumpSprite;
import game.level.entity.Player;

public class BounceContactListener implements f.a.b.d.f.a_2 {
    public final GameScreen.BouncePad owner;
    public final JumpSprite target;

    @Override
    public void a(f.a.b.d.f.b_2 timerHandler) {
        // All three tests must hold; Math.abs makes the n test symmetric, and a difference of
        // exactly 50 fails it.
        boolean contactBelowPlayer = owner.scene.player.h0(target) && owner.scene.player.o_2 > target.o_2 + target.u_2 && Math.abs(owner.scene.player.n - target.n) < 50;
        if (contactBelowPlayer) {
            owner.bouncing = true;

            Player player = owner.scene.player;
            // -99 marks a start height that was not stored yet
            if (owner.startY == -99.0F) {
                // Only the first hit stores the height, so later hits keep the original start
                // value.
                owner.startY = owner.body.getPosition().y;
            }
            owner.H(new f.a.c.d.i(new f.a.c.d.c(0.05F, new BounceDelayListener(owner)), 5));
            owner.U0(new long[]{0L, 50L, 200L}, false, new BounceCallback(owner, player));
        } else {
            owner.bouncing = false;
        }
    }

    public BounceContactListener(GameScreen.BouncePad owner, JumpSprite target) {
        this.owner = owner;
        this.target = target;
    }
}
