package game.level.screen;

import app.level.GameScreen;

/**
 * 0.1 after a single-coin block paid: other blocks can be hit again; this one stays used.
 */
public class LastCoinTimerCallback extends CoinTimerCallback
{
	public LastCoinTimerCallback(GameScreen.BonusBlock block)
	{
		super(block);
	}
}
