package app.entity;

import app.level.GameScreen;

/**
 * Ends each short delay of the pad's loop by setting its body back to the height stored at the
 * first bounce (startY), so a player landing on it never leaves it pushed out of its tile.
 */
public class BounceDelayListener implements f.a.c.d.h.a_2 {
    public final GameScreen.BouncePad pad;

    public BounceDelayListener(GameScreen.BouncePad pad) {
        this.pad = pad;
    }

    @Override
    public void a(f.a.h.i.g_2 modifier, Object item) {
        pad.body.setTransform(pad.body.getPosition().x, pad.startY, 0);
    }

    @Override
    public void d(f.a.h.i.g_2 modifier, Object item) {
    }
}
