package game.level.screen;

import app.level.GameScreen;

/**
 * Ends the balloon's moves. When it has come to rest over the block it pays the player a life
 * and floats up out of view; when that ends it is removed.
 */
public class BalloonRiseListener implements f.a.c.d.h.a_2
{
	public final GameScreen.BonusBlock block;
	public final f.a.c.h.d_2 balloon;
	public boolean paid;

	public BalloonRiseListener(GameScreen.BonusBlock block, f.a.c.h.d_2 balloon)
	{
		this.block=block;
		this.balloon=balloon;
	}

	@Override
	public void a(f.a.h.i.g_2 modifier, Object item)
	{
		if(paid) {balloon.u(); return;}
		paid=true;
		block.stage.player.lives++;
		balloon.H(new f.a.c.d.l(2.0f,balloon.o_2,balloon.o_2+800.0f,this));
	}

	@Override
	public void d(f.a.h.i.g_2 modifier, Object item) {}
}
