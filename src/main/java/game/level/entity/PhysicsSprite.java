/*
 * Sprite base that adds a Box2D body slot and tile coordinates, forwarding position, region and
 * batch unchanged to its parent.
 */
package game.level.entity;

import com.badlogic.gdx.physics.box2d.Body;

// Physics element with simple sprite.
public class PhysicsSprite extends f.a.c.h.a_2
{
	public Body body;
	public int tileX;
	public int tileY;
		
	public PhysicsSprite(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 batch)
	{
		super(x,y,region,batch);
	}
}
