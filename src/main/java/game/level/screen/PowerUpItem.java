package game.level.screen;

import app.level.GameScreen;
import game.level.entity.Player;

/**
 * Power-up out of a bonus block for an already powered player: rises 64 and waits there to be
 * touched, which raises the player's power level.
 */
public class PowerUpItem extends f.a.c.h.e_2
{
	public final GameScreen.BonusBlock block;
	public final float topY;

	public PowerUpItem(GameScreen.BonusBlock block, float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo)
	{
		super(x,y,region,vbo);
		this.block=block;
		topY=y+64;
	}

	@Override
	public void n0(float dt)
	{
		super.n0(dt);
		if(o_2<topY) {o_2=Math.min(topY,o_2+128*dt);}
		else if(block.stage.player.h0(this))
		{
			Player player=block.stage.player;
			player.powerLevel++;
			player.updateState();
			u();
		}
	}
}
