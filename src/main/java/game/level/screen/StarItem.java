package game.level.screen;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.level.GameScreen;

/**
 * Star out of a bonus block: rises on top of it, then hops away bouncing. Touching it gives 1000.
 */
public class StarItem extends f.a.c.h.e_2
{
	public final GameScreen.BonusBlock block;
	public final f.a.d.a.a.a_2 world;
	public final Body body;
	public final float topY;

	public StarItem(GameScreen.BonusBlock block, float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, f.a.d.a.a.a_2 world, FixtureDef def)
	{
		super(x,y,region,vbo);
		this.block=block;
		this.world=world;
		d0=1;
		topY=block.o_2+(block.u_2+u_2)/2;
		// Resting inside the block until it has risen out.
		body=d.f.a.a.a.h.a_2.k(world,this,BodyDef.BodyType.DynamicBody,def);
		body.setActive(false);
	}

	@Override
	public void n0(float dt)
	{
		super.n0(dt);
		if(!body.isActive())
		{
			rise(this,body,topY,128,dt,world,2f,8f);
		}
		else if(block.stage.player.h0(this))
		{
			block.stage.addScore(1000);
			world.destroy(body);
			u();
		}
	}

	/**
	 * Raises the item out of its block at speed px a second; once it stands on top, its body wakes
	 * there, the item follows it and it sets off at (vx, vy).
	 */
	static void rise(f.a.c.a_2 item, Body body, float topY, float speed, float dt, f.a.d.a.a.a_2 world, float vx, float vy)
	{
		item.o_2=Math.min(topY,item.o_2+speed*dt);
		if(item.o_2==topY)
		{
			body.setTransform(item.n/32f,topY/32f,0);
			body.setActive(true);
			world.connect(item,body);
			body.setLinearVelocity(vx,vy);
		}
	}
}
