package game.level.screen;

import app.level.GameScreen;

/**
 * 0.1 after a multi-coin hit: blocks can be hit again.
 */
public class CoinTimerCallback implements f.a.b.d.f.a_2
{
	public final GameScreen.BonusBlock block;

	public CoinTimerCallback(GameScreen.BonusBlock block)
	{
		this.block=block;
	}

	@Override
	public void a(f.a.b.d.f.b_2 timer)
	{
		block.stage.canHitBlock=true;
	}
}
