/*
 * Static platform whose leftGround body is the resting ground, while rightGround starts inactive
 * and serves only the bump in raiseGround. raiseGround activates rightGround, lifts it 30/64, and
 * passes H an r of two l steps that move the sprite up 20 and back. The callback's a() resets
 * rightGround to groundY and deactivates it, while d() clears f0, reactivates leftGround, sets b
 * and sets d0 to 5. Subclasses supply updateLogic, which runs each frame after the base n0.
 */
package game.level.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

// Platform element that uses 2 body copies to allow movement.
public abstract class GroundPlatform extends PhysicsSprite
{
	public Body leftGround;
	public Body rightGround;
	public float groundY;	
		
	public GroundPlatform(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 batch, f.a.d.a.a.a_2 world, FixtureDef def)
	{
		super(x,y,region,batch);
		
		long[] pattern={110,110,110,110,1000,0};
		c_3=true; k0.a(pattern,-1);
		V0(null);
		
		// Create two bodies.
		leftGround=d.f.a.a.a.h.a_2.k(world,this,BodyDef.BodyType.StaticBody,def);
		leftGround.setUserData("ground"); 
		rightGround=d.f.a.a.a.h.a_2.k(world,this,BodyDef.BodyType.StaticBody,def);
		rightGround.setUserData("ground");		
		rightGround.setActive(false);
		
		// rightGround is put back to this starting height after each bump.
		groundY=leftGround.getPosition().y;
	}
	
	public void raiseGround()
	{
		// Capturing o_2 before the steps start makes both l steps begin and end at the same
		// height.
		final float baseY=o_2;			

		rightGround.setActive(true);
		f.a.c.d.h.a_2 callback=new f.a.c.d.h.a_2()
		{
			public void a(f.a.h.i.g_2 type, Object source)
			{
				f.a.c.b_2 actor=(f.a.c.b_2)source;
				actor.e(true);

				rightGround.setTransform(rightGround.getPosition().x,groundY,0);
				rightGround.setActive(false);					
			}

			public void d(f.a.h.i.g_2 type, Object source)
			{
				f0=false;
				leftGround.setActive(true);
				b=true;
			
				d0=5;
			}
		};
		
		rightGround.setTransform(rightGround.getPosition().x,rightGround.getPosition().y+30/64f,0);		
		H(new f.a.c.d.r(
		new f.a.c.d.l(0.1f,baseY,baseY+20),
		new f.a.c.d.l(0.1f,baseY+20,baseY,callback)));			  
	}
	
	@Override
	public void n0(float dt)
	{
		super.n0(dt);
		// updateLogic runs after super.n0, so subclasses see this frame's updated state.
		updateLogic();
	}
	
	public abstract void updateLogic();
}
