package game.level.screen;

import app.level.GameScreen;

/**
 * 0.1 after a single-coin block paid: other blocks can be hit again; this one stays used.
 */
public class LastCoinTimerCallback implements f.a.b.d.f.a_2
{
	public final GameScreen.BonusBlock block;

	public LastCoinTimerCallback(GameScreen.BonusBlock block)
	{
		this.block=block;
	}

	@Override
	public void a(f.a.b.d.f.b_2 timer)
	{
		block.stage.canHitBlock=true;
	}
}
