package game.level.screen;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.level.GameScreen;
import game.level.entity.Player;

/**
 * Mushroom out of a bonus block: rises on top of it, then slides right. Touching it powers the
 * player up one level.
 */
public class MushroomItem extends f.a.c.h.d_2
{
	public final GameScreen.BonusBlock block;
	public final f.a.d.a.a.a_2 world;
	public final Body body;
	public final float topY;

	public MushroomItem(GameScreen.BonusBlock block, float x, float y, f.a.f.c.j.b_2 region, f.a.f.e.e_2 vbo, f.a.d.a.a.a_2 world, FixtureDef def)
	{
		super(x,y,region,vbo);
		this.block=block;
		this.world=world;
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
			StarItem.rise(this,body,topY,64,dt,world,2f,0);
		}
		else if(block.stage.player.h0(this))
		{
			Player player=block.stage.player;
			player.powerLevel++;
			player.updateState();
			world.destroy(body);
			u();
		}
	}
}
