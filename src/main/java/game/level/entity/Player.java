package game.level.entity;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import app.game.Hud;
import app.game.MainGame;
import app.level.GameScreen;

/**
 * The player: a 64x80 sprite on a 48x68 dynamic body, so the sprite overlaps what the body
 * touches. A foot sensor finds the ground under it. It walks while movingLeft/Right,
 * jumps when grounded, and comes back at the level start after losing a life.
 */
public class Player extends LevelData
{
	static final float SPEED=6, JUMP=12;

	/** state: 0 standing, 1 walking, 2 in the air. powerLevel: 0 small, 1+ powered. */
	public int powerLevel, state, lives=3;
	public boolean dead, levelFinished, isLaunched, respawning, movingLeft, movingRight, grounded, immune;
	public final f.a.b.c.a_2 camera;
	public f.a.a.e.a_2 savedMusic;
	public final float startX, startY;
	f.a.c.a_2 lift;

	public Player(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 batch, f.a.d.a.a.a_2 world, f.a.b.c.a_2 camera)
	{
		super(x,y,region,batch);
		this.camera=camera;
		startX=x; startY=y;
		t_2=48; u_2=68;
		body=d.f.a.a.a.h.a_2.k(world,this,BodyDef.BodyType.DynamicBody,d.f.a.a.a.h.a_2.p(1,0,0,false,(short)2,(short)1,(short)0));
		t_2=64; u_2=80;
		body.setFixedRotation(true);
		// Foot sensor: a thin box under the body, narrower than it so walls do not count.
		PolygonShape foot=new PolygonShape();
		foot.setAsBox(20/32f,4/32f,new Vector2(0,-34/32f),0);
		FixtureDef footDef=d.f.a.a.a.h.a_2.p(0,0,0,true,(short)2,(short)1,(short)0);
		footDef.shape=foot;
		body.createFixture(footDef).setUserData("foot");
		foot.dispose();
		world.connect(this,body);
	}

	/** Picks the animation of the state. */
	public void updateState()
	{
		if(state==1) {k0.b(new long[]{100,100},1,2,-1); V0(null);}
		else {W0(state==2?3:0);}
	}

	public void leaveGround()
	{
		grounded=false;
	}

	/** Counts the foot's contacts with ground bodies; a landing lets the player hit a block again. */
	public void updateGrounded()
	{
		GameScreen screen=MainGame.instance.gameScreen;
		int count=0;
		for(Contact contact:screen.physicsWorld.world.getContactList())
		{
			if(contact.isTouching()&&(foot(contact.getFixtureA(),contact.getFixtureB())||foot(contact.getFixtureB(),contact.getFixtureA()))) {count++;}
		}
		if(count>0&&!grounded) {screen.canHitBlock=true;}
		screen.groundContacts=count;
		grounded=count>0;
	}

	static boolean foot(Fixture fixture, Fixture other)
	{
		return "foot".equals(fixture.getUserData())&&"ground".equals(other.getBody().getUserData());
	}

	public void jump()
	{
		if(!grounded||paused||dead||respawning||levelFinished||isLaunched) {return;}
		leaveGround();
		body.setLinearVelocity(body.getLinearVelocity().x,JUMP);
		if(MainGame.instance.jumpSound!=null) {MainGame.instance.jumpSound.f();}
	}

	/** Thrown up (a pad, a stomp). */
	public void bounce(float vy)
	{
		leaveGround();
		body.setLinearVelocity(body.getLinearVelocity().x,vy);
	}

	/** A hit: a powered player loses its power (and is spared for a second), a small one a life. */
	public void hit()
	{
		if(dead||respawning||levelFinished||immune) {return;}
		if(powerLevel==0) {die(); return;}
		powerLevel=0;
		immune=true;
		r0(new f.a.b.d.f.b_2(1,false,timer -> immune=false));
	}

	/** Loses a life and waits still for RespawnCallback; with no life left it stays dead. */
	public void die()
	{
		lives--;
		dead=true;
		respawning=true;
		movingLeft=false;
		movingRight=false;
		body.setLinearVelocity(0,0);
		body.setType(BodyDef.BodyType.StaticBody);
		MainGame.instance.gameScreen.controls.b=false;
		if(MainGame.instance.dieSound!=null) {MainGame.instance.dieSound.f();}
		r0(new f.a.b.d.f.b_2(1,false,new RespawnCallback(this,startX,startY,camera.a-64,camera.b)));
	}

	/** The level's end: no more input or walking. */
	public void finishLevel()
	{
		movingLeft=false;
		movingRight=false;
		body.setLinearVelocity(0,body.getLinearVelocity().y);
		MainGame.instance.gameScreen.controls.b=false;
	}

	/**
	 * Rides the lift for the given seconds (isLaunched meanwhile), then falls free; the camera may
	 * rise height more to follow.
	 */
	public void rideLift(f.a.c.a_2 target, float seconds, f.a.b.c.a_2 camera, float height, f.a.d.a.a.a_2 world, Hud hud)
	{
		lift=target;
		isLaunched=true;
		camera.C(camera.a,camera.r,camera.b,camera.s+height);
		r0(new f.a.b.d.f.b_2(seconds,false,timer -> isLaunched=false));
	}

	@Override
	public void n0(float dt)
	{
		super.n0(dt);
		K(powerLevel>0?1.25f:1f);
		updateGrounded();
		// The intro walk moves the sprite; the body follows it.
		if(paused) {body.setTransform(n/32f,body.getPosition().y,0); return;}
		if(isLaunched)
		{
			body.setTransform(lift.n/32f,(lift.o_2+lift.u_2/2+u_2/2)/32f,0);
			body.setLinearVelocity(0,0);
			return;
		}
		if(dead||respawning||levelFinished) {return;}
		// Fallen below the map (read from the body: a respawn may have moved it this frame).
		if(body.getPosition().y*32<-u_2) {die(); return;}
		float vx=movingRight?SPEED:movingLeft?-SPEED:0;
		body.setLinearVelocity(vx,body.getLinearVelocity().y);
		if(vx!=0) {N0(vx<0);}
		int next=!grounded?2:vx!=0?1:0;
		if(next!=state) {state=next; updateState();}
	}

	/** Brings the player back at the level start after a short wait (StageEnterCallback). */
	public static class RespawnCallback implements f.a.b.d.f.a_2
	{
		public final Player player;
		public final float respawnX, respawnY, cameraMinX, cameraMaxX;

		public RespawnCallback(Player player, float respawnX, float respawnY, float cameraMinX, float cameraMaxX)
		{
			this.player=player;
			this.respawnX=respawnX;
			this.respawnY=respawnY;
			this.cameraMinX=cameraMinX;
			this.cameraMaxX=cameraMaxX;
		}

		@Override
		public void a(f.a.b.d.f.b_2 timer)
		{
			if(player.lives>0) {player.dead=false;}
			player.r0(new f.a.b.d.f.b_2(0.5f,false,new StageEnterCallback(this)));
		}
	}
}
