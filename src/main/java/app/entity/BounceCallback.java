package app.entity;

import app.level.GameScreen;
import game.level.entity.Player;

/**
 * Ends the pad's press animation: a player still standing on the pad is thrown up.
 */
public class BounceCallback implements f.a.c.h.a_2.a_3 {
    public final GameScreen.BouncePad pad;
    public final Player player;

    public BounceCallback(GameScreen.BouncePad pad, Player player) {
        this.pad = pad;
        this.player = player;
    }

    @Override
    public void a(f.a.c.h.a_2 sprite) {
        if (pad.bouncing) player.bounce(20f);
    }

    @Override
    public void b(f.a.c.h.a_2 sprite, int oldFrame, int newFrame) {
    }

    @Override
    public void c(f.a.c.h.a_2 sprite, int loops) {
    }

    @Override
    public void d(f.a.c.h.a_2 sprite, int loopsLeft, int loops) {
    }
}
