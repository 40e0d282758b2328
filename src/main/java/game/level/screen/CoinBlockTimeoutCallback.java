package game.level.screen;

import app.level.GameScreen;

/**
 * 3.0 after a coin block is first hit it runs out: used, showing its used tile.
 */
public class CoinBlockTimeoutCallback implements f.a.b.d.f.a_2
{
	public final GameScreen.BonusBlock block;

	public CoinBlockTimeoutCallback(GameScreen.BonusBlock block)
	{
		this.block=block;
	}

	@Override
	public void a(f.a.b.d.f.b_2 timer)
	{
		block.used=true;
		block.d0=block.phase*3+1;
	}
}
