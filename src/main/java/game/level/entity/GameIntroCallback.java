/*
 * Callback whose a() sets the player to state 1 and plays the intro sound if one is loaded. It
 * then gives the player a k step from its n to n plus a distance set by power level, chained to an
 * IntroMoveListener; d() does nothing.
 */
package game.level.entity;

import app.game.MainGame;
import app.level.GameScreen;

public class GameIntroCallback implements f.a.c.d.h.a_2
{
	public final Player player;
	public final GameScreen stage;
	
	public GameIntroCallback(Player player, GameScreen stage)
	{
		this.player=player;
		this.stage=stage;
	}
	
	@Override
	public void a(f.a.h.i.g_2 type, Object source)
	{
		player.state=1;
		player.updateState();
	
		float distance;
		// A powerLevel below 1 moves 423 units (391+32); any higher level moves 431 (391+40).
		if(player.powerLevel<1) {distance=391+32;}
		else {distance=391+40;}
		if (MainGame.instance.introSound!=null) {MainGame.instance.introSound.f();}
		player.H(new f.a.c.d.k(1,player.n,player.n+distance,
		new IntroMoveListener(this))); 		
	}

	@Override
	public void d(f.a.h.i.g_2 type, Object source)
	{
	}	
}
