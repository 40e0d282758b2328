/*
 * Timer callback that ends a respawn. It saves the current screen music on the player and calls
 * d() on it, then switches to levelMusic, calls g(0) and, only if the player is not dead, e(). It
 * then re-enables controls, places the body at the respawn point as a dynamic body, resets camera
 * bounds and movement flags, and clears respawning last.
 */
package game.level.entity;

import com.badlogic.gdx.physics.box2d.BodyDef;

import app.game.MainGame;

public class StageEnterCallback implements f.a.b.d.f.a_2
{
	public final Player.RespawnCallback owner;

	public StageEnterCallback(Player.RespawnCallback owner)
	{
		this.owner=owner;
	}

	@Override
	public void a(f.a.b.d.f.b_2 event)
	{
		owner.player.savedMusic=MainGame.instance.gameScreen.music;
		if (MainGame.instance.gameScreen.music!=null) {MainGame.instance.gameScreen.music.d();}
	
		MainGame.instance.gameScreen.music=MainGame.instance.levelMusic;
		if (MainGame.instance.gameScreen.music!=null) {MainGame.instance.gameScreen.music.g(0);}		
		if (!owner.player.dead && MainGame.instance.gameScreen.music!=null) {MainGame.instance.gameScreen.music.e();}
				
		MainGame.instance.gameScreen.controls.b=true;
		
		
		// Respawn coordinates are divided by 32 into world units, so a respawnX of 320 puts the
		// body at x 10.
		owner.player.body.setTransform(owner.respawnX/32,owner.respawnY/32,0);
		owner.player.body.setType(BodyDef.BodyType.DynamicBody);	
		// The camera's left bound is cameraMinX plus 64, and its last argument keeps the camera's
		// current s.
		owner.player.camera.C(owner.cameraMinX+64,0,owner.cameraMaxX,owner.player.camera.s);
		owner.player.movingLeft=false;
		owner.player.movingRight=false;		

		owner.player.respawning=false;		
	}	
}
