package game.level.entity;

import app.game.MainGame;
import app.level.GameScreen;

// Physics element holding what the level's pickups and hints read from the player.
public class LevelData extends PhysicsSprite
{
	/**
	 * paused: not under the player's control yet (the intro walk); pickups wait. hint: set while a
	 * hint is due (TriggerSet), null for none.
	 */
	public boolean paused;
	public String hint;

	public LevelData(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 batch)
	{
		super(x,y,region,batch);
	}

	public void addCoins(int amount)
	{
		GameScreen screen=MainGame.instance.gameScreen;
		screen.coins+=amount;
		screen.totalCoins+=amount;
		screen.updateCoinText();
	}
}
