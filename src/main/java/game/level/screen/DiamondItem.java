package game.level.screen;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import app.level.GameScreen;

/**
 * Diamond out of a bonus block: spawned just above it, it pops up and bounces to rest. Touching
 * it gives 500.
 */
public class DiamondItem extends f.a.c.h.e_2
{
	public final GameScreen.BonusBlock block;
	public final f.a.d.a.a.a_2 world;
	public final Body body;

	public DiamondItem(GameScreen.BonusBlock block, float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, f.a.d.a.a.a_2 world, FixtureDef def)
	{
		super(x,y,region,vbo);
		this.block=block;
		this.world=world;
		body=d.f.a.a.a.h.a_2.k(world,this,BodyDef.BodyType.DynamicBody,def);
		world.connect(this,body);
		body.setLinearVelocity(0,6f);
	}

	@Override
	public void n0(float dt)
	{
		super.n0(dt);
		if(block.stage.player.h0(this))
		{
			block.stage.addScore(500);
			world.destroy(body);
			u();
		}
	}
}
