/*
 * Crumbling-block base with one static ground body, whose n0 casts itself to
 * GameScreen.CrumblingBlock each frame, so subclasses must be one. When a living player overlaps
 * and stands above it, n0 starts a 0.3 c step whose LandingCallback advances or finishes the
 * crumble.
 */
package game.level.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.level.GameScreen;

public abstract class TriggerSensor extends PhysicsSprite
{
	public boolean triggered;
	public float startY=-999;
	public Body ground;
		
	public TriggerSensor(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 batch, f.a.d.a.a.a_2 world, FixtureDef def)
	{
		super(x,y,region,batch);
		
		c_3=true;
		startY=-999;
		
		// Create body.
		ground=d.f.a.a.a.h.a_2.k(world,this,BodyDef.BodyType.StaticBody,def);
		ground.setUserData("ground");   
		float groundY=ground.getPosition().y;
	} 	

	@Override
	public void n0(float dt) 
	{  
		super.n0(dt); 
		
		GameScreen.CrumblingBlock block=(GameScreen.CrumblingBlock)this;
		
		// Check for landing on block.
		if(!block.stage.player.h0(this)) {return;}
		
		if(block.stage.player.dead) {return;}		
		// The player's o_2 must exceed this block's o_2 plus u_2, otherwise no step starts.
		if(block.stage.player.o_2<=o_2+u_2) {return;}	
		
		// The horizontal tolerance is half the player's t_2 plus 2, so a t_2 of 32 allows centres
		// up to 17.99 apart.
		if(Math.abs(block.stage.player.n-n)<block.stage.player.t_2/2+2)
		{			
			// triggered, set by LandingCallback's d(), keeps later frames from starting a second
			// step while one is running.
			if(!triggered && b)
			{
				H(new f.a.c.d.c(0.3f,new LandingCallback(this,block.stage)));   		
			}	
		}	
	} 
}
