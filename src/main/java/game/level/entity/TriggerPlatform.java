/*
 * Bonus-block base with two static ground bodies, whose n0 casts itself to GameScreen.BonusBlock
 * each frame, so every subclass must be one. n0 looks for the player hitting an unused block at
 * restY from below: canHitBlock must be set, the bodies must overlap, the player must not be
 * falling, and the player must sit lower and within half the block width. A hit clears canHitBlock
 * and hands out the reward named by the tile's second property. lowerGround then animates the bump
 * and puts the spare body back.
 */
package game.level.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import game.level.entity.effect.CoinSprite;
import game.level.screen.BalloonRiseListener;
import game.level.screen.CoinBlockTimeoutCallback;
import game.level.screen.CoinTimerCallback;
import game.level.screen.DiamondItem;
import app.level.GameScreen;
import game.level.screen.LastCoinTimerCallback;
import game.level.screen.MushroomItem;
import game.level.screen.PowerUpItem;
import game.level.screen.StarItem;

import java.util.ArrayList;

public abstract class TriggerPlatform extends PhysicsSprite
{
	public int phase;
	/**
	 * -999 marks startY as unset, and lowerGround fills it from o_2 on first use so every later
	 * bump returns to the same height.
	 */
	public float startY=-999;	
	
	public Body leftGround;
	public Body rightGround;

	public float groundY;
		
	public TriggerPlatform(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 batch, f.a.d.a.a.a_2 world, FixtureDef def)
	{
		super(x,y,region,batch);	

		c_3=true;
		startY=-999;
		
		// Create two bodies.
		leftGround=d.f.a.a.a.h.a_2.k(world,this,BodyDef.BodyType.StaticBody,def);
		leftGround.setUserData("ground");
		rightGround=d.f.a.a.a.h.a_2.k(world,this,BodyDef.BodyType.StaticBody,def);
		rightGround.setUserData("ground");		
		rightGround.setActive(false);
		
		groundY=leftGround.getPosition().y;
	}
	
	/**
	 * With bonus false, this lifts rightGround 20/64 and moves the sprite from startY to startY+20
	 * and back, and the last step resets and deactivates rightGround. With bonus true, used when
	 * the block breaks, it clears b and lifts rightGround 30/64. After a 0.1 c step it resets
	 * rightGround, starts a 0.2 timer whose DeactivateCallback turns off leftGround, and
	 * deactivates rightGround.
	 */
	public void lowerGround(boolean bonus)
	{
		if(startY==-999) {startY=o_2;}
		
		if(!bonus)
		{		
			rightGround.setActive(true);
			rightGround.setTransform(rightGround.getPosition().x,rightGround.getPosition().y+20/64f,0);
			H(new f.a.c.d.r(
			new f.a.c.d.l(0.1f,startY,startY+20),
			new f.a.c.d.l(0.1f,startY+20,startY,new f.a.c.d.h.a_2()
			{	
				public void a(f.a.h.i.g_2 type, Object source)
				{
					rightGround.setTransform(rightGround.getPosition().x,groundY,0);
					rightGround.setActive(false);
				}	

				public void d(f.a.h.i.g_2 type, Object source) {}
			})));
		}
		else
		{
			b=false;			
			
			rightGround.setActive(true);			
			rightGround.setTransform(rightGround.getPosition().x,rightGround.getPosition().y+30/64f,0);
			
			H(new f.a.c.d.c(0.1f,new f.a.c.d.h.a_2()
			{	
				public void a(f.a.h.i.g_2 type, Object source)
				{
					rightGround.setTransform(rightGround.getPosition().x,groundY,0);					
					r0(new f.a.b.d.f.b_2(0.2f,false,new DeactivateCallback(TriggerPlatform.this)));
					rightGround.setActive(false);					
				}	

				public void d(f.a.h.i.g_2 type, Object source) {}				
			}));
		}		
	}
	
	@Override
	public void n0(float dt)
	{
		super.n0(dt);
		// Any subclass that is not a GameScreen.BonusBlock makes this cast throw
		// ClassCastException.
		GameScreen.BonusBlock block=(GameScreen.BonusBlock)this;
		if(!block.l0(block.stage.camera))
		{
			GameScreen screen=block.stage;
			// Block at rest, touched by the player while moving up.
			if(screen.canHitBlock
			&& (screen.player.powerLevel>0 && !block.used && block.o_2==block.restY || block.stage.player.powerLevel==0 && !block.used && block.o_2==block.restY)
			&& block.stage.player.h0(block) && block.stage.player.body.getLinearVelocity().y>=0.0f)
			{
				f.a.c.a_2 hitter=block.stage.player;
				// The player's o_2 must be below the block's, and the centres must lie within half
				// of t_2; with t_2 of 64, an offset of 31 counts and 32 does not.
				if(hitter.o_2<block.o_2 && Math.abs(hitter.n-block.n)<block.t_2/2.0f)
				{
					GameScreen hitScreen=block.stage;
					Player player=hitScreen.player;
					if(!player.dead)
					{
						ArrayList<f.a.d.b.g_2> properties=block.tile.e;
						hitScreen.canHitBlock=false;
						// A powered player on a plain one-property block marks it used; an
						// unpowered player leaves it reusable for later bumps.
						if(player.powerLevel>0 && properties.size()==1) {block.used=true;}
						
						// Spawn the reward named by the tile's second property.
						if(properties.size()>1)
						{
							// properties.get(1).b names the reward; a name not listed here gets
							// only the bump sound in this pass.
							if(properties.get(1).b.equals("coin"))
							{
								// A multiCoin block pays one coin and 50 points on every hit,
								// stays unused, and schedules CoinTimerCallback 0.1 later.
								if(block.multiCoin)
								{
									f.a.a.f.a_2 sound=block.stage.game.bumpSound;
									if(sound!=null) {sound.f();}
									GameScreen coinScreen=block.stage;
									coinScreen.coins++;
									coinScreen.totalCoins++;
									coinScreen.updateCoinText();
									CoinTimerCallback callback=new CoinTimerCallback(block);
									block.r0(new f.a.b.d.f.b_2(0.1f,false,callback));
									GameScreen target=block.stage;
									float x=block.n;
									float y=block.o_2;
									float top=d.a.b.a.a_2.a(block.u_2,2.0f,y,20.0f);
									// The coin's y is the value from d.a.b.a.a_2.a on u_2, 2, the
									// block's o_2 and 20, plus half the coin region height.
									float coinY=target.game.coinRegion.getHeight()/2.0f+top;
									GameScreen owner=block.stage;
									f.a.f.c.j.c region=owner.game.coinRegion;
									f.a.f.e.e_2 vbom=owner.vbom;
									target.e0(new CoinSprite(x,coinY,region,vbom));
									block.stage.addScore(50);
								}
								else
								{
									// A single-coin block is used up and d0 becomes (phase+1)*3-2,
									// so phase 1 gives 4; coinGiven keeps this payout to one.
									block.d0=(block.phase+1)*3-2;
									block.used=true;
									if(!block.coinGiven)
									{
										GameScreen coinScreen=block.stage;
										coinScreen.coins++;
										coinScreen.totalCoins++;
										coinScreen.updateCoinText();
										f.a.a.f.a_2 sound=block.stage.game.bumpSound;
										if(sound!=null) {sound.f();}
										LastCoinTimerCallback callback=new LastCoinTimerCallback(block);
										block.r0(new f.a.b.d.f.b_2(0.1f,false,callback));
										GameScreen target=block.stage;
										float x=block.n;
										float y=block.o_2;
										float top=d.a.b.a.a_2.a(block.u_2,2.0f,y,20.0f);
										float coinY=target.game.coinRegion.getHeight()/2.0f+top;
										GameScreen owner=block.stage;
										f.a.f.c.j.c region=owner.game.coinRegion;
										f.a.f.e.e_2 vbom=owner.vbom;
										target.e0(new CoinSprite(x,coinY,region,vbom));
										block.stage.addScore(50);
										block.coinGiven=true;
									}
								}
							}
							else
							{
								f.a.a.f.a_2 sound=block.stage.game.bumpSound;
								if(sound!=null) {sound.f();}
								if(properties.get(1).b.equals("star"))
								{
									f.a.a.f.a_2 itemSound=block.stage.game.itemSound;
									if(itemSound!=null) {itemSound.f();}
									float x=1.0f+block.n;
									float y=block.o_2+11.0f;
									GameScreen itemScreen=block.stage;
									f.a.f.c.j.c region=itemScreen.game.starRegion;
									f.a.f.e.e_2 vbom=itemScreen.vbom;
									f.a.d.a.a.a_2 world=itemScreen.physicsWorld;
									// The star, diamond and mushroom fixtures differ only in the
									// second argument (1.0, 0.6, 0.0), and all three use the
									// shorts 4, 129 and 0.
									FixtureDef def=d.f.a.a.a.h.a_2.p(0.0f,1.0f,0.0f,false,(short)4,(short)129,(short)0);
									StarItem star=new StarItem(block,x,y,region,vbom,world,def);
									block.stage.itemLayer.e0(star);
								}
								else if(properties.get(1).b.equals("diamond"))
								{
									f.a.a.f.a_2 itemSound=block.stage.game.itemSound;
									if(itemSound!=null) {itemSound.f();}
									float x=block.n+1.0f;
									float y=block.o_2;
									float top=d.a.b.a.a_2.a(block.u_2,2.0f,y,20.0f);
									GameScreen itemScreen=block.stage;
									f.a.f.c.j.c region=itemScreen.game.diamondRegion;
									f.a.f.e.e_2 vbom=itemScreen.vbom;
									f.a.d.a.a.a_2 world=itemScreen.physicsWorld;
									FixtureDef def=d.f.a.a.a.h.a_2.p(0.0f,0.6f,0.0f,false,(short)4,(short)129,(short)0);
									DiamondItem diamond=new DiamondItem(block,x,top,region,vbom,world,def);
									block.stage.e0(diamond);
								}
								else if(properties.get(1).b.equals("mush"))
								{
									f.a.a.f.a_2 itemSound=block.stage.game.mushroomSound;
									if(itemSound!=null) {itemSound.f();}
									GameScreen itemScreen=block.stage;
									// Only an unpowered player gets the physics-backed
									// MushroomItem; a powered player gets a PowerUpItem built
									// without a world or fixture.
									if(itemScreen.player.powerLevel==0)
									{
										float x=block.n;
										float y=10.0f+block.o_2;
										f.a.f.c.j.b_2 region=itemScreen.game.mushroomRegion;
										f.a.f.e.e_2 vbom=itemScreen.vbom;
										f.a.d.a.a.a_2 world=itemScreen.physicsWorld;
										FixtureDef def=d.f.a.a.a.h.a_2.p(0.0f,0.0f,0.0f,false,(short)4,(short)129,(short)0);
										MushroomItem mushroom=new MushroomItem(block,x,y,region,vbom,world,def);
										block.stage.itemLayer.e0(mushroom);
									}
									else
									{
										float x=block.n;
										float y=block.o_2+11.0f;
										f.a.f.c.j.c region=itemScreen.game.powerUpRegion;
										f.a.f.e.e_2 vbom=itemScreen.vbom;
										PowerUpItem powerUp=new PowerUpItem(block,x,y,region,vbom);
										block.stage.itemLayer.e0(powerUp);
									}
								}
								else if(properties.get(1).b.equals("baloon"))
								{
									float x=block.n;
									GameScreen itemScreen=block.stage;
									f.a.f.c.j.b_2 region=itemScreen.game.balloonRegion;
									f.a.f.e.e_2 vbom=itemScreen.vbom;
									// The balloon starts at y 800 and gets an l step over 2.0 up
									// to 160 above the block with BalloonRiseListener attached,
									// plus an i around two q steps alternating between 0.95 and
									// 1.05.
									f.a.c.h.d_2 balloon=new f.a.c.h.d_2(x,800.0f,region,vbom);
									balloon.w0(0.0f);
									f.a.a.f.a_2 balloonSound=block.stage.game.balloonSound;
									if(balloonSound!=null) {balloonSound.f();}
									float fromY=balloon.o_2;
									float toY=block.o_2+160.0f;
									BalloonRiseListener listener=new BalloonRiseListener(block,balloon);
									balloon.H(new f.a.c.d.l(2.0f,fromY,toY,listener));
									f.a.c.d.h[] pulse={new f.a.c.d.q(1.0f,0.95f,1.05f),
									new f.a.c.d.q(1.0f,1.05f,0.95f)};
									f.a.c.d.r sequence=new f.a.c.d.r(pulse);
									balloon.H(new f.a.c.d.i(sequence));
									block.stage.e0(balloon);
								}
							}
						}
						// This second pass, run after the reward, decides how the block itself
						// reacts.
						if(properties.size()>1)
						{
							if(properties.get(1).b.equals("coin"))
							{
								// Coin blocks bump without being marked used here and start
								// CoinBlockTimeoutCallback on a 3.0 timer.
								block.lowerGround(false);
								CoinBlockTimeoutCallback timeout=new CoinBlockTimeoutCallback(block);
								block.r0(new f.a.b.d.f.b_2(3.0f,false,timeout));
							}
							else
							{
								block.used=true;
								block.lowerGround(false);
								// Every other named reward uses the block up and sets d0 to
								// phase*3+1, so phase 1 gives 4.
								block.d0=block.phase*3+1;
							}
						}
						else
						{
							GameScreen breakScreen=block.stage;
							// A plain block breaks under a powered player and only bumps under an
							// unpowered one.
							if(breakScreen.player.powerLevel>0)
							{
								// Break the block into debris.
								breakScreen.blocksDestroyed++;
								breakScreen.addScore(10);
								block.lowerGround(true);
								f.a.a.f.a_2 sound=block.stage.game.breakSound;
								if(sound!=null) {sound.f();}
								GameScreen debrisScreen=block.stage;
								float x=block.n;
								float y=block.o_2;
								int phase=block.phase;
								// Debris body sets are reused round-robin, so with 3 sets the
								// index runs 0, 1, 2, 0.
								Body[] debris=debrisScreen.debrisBodies.get(debrisScreen.debrisIndex);
								debrisScreen.debrisIndex=(debrisScreen.debrisIndex+1)%debrisScreen.debrisBodies.size();
								// Each piece's sprite gets d0 (phase+1)*3-1 before its body is
								// placed.
								for(int i=0;i<debris.length;i++)
								{
									Body body=debris[i];
									((f.a.c.h.e_2)body.getUserData()).d0=(phase+1)*3-1;
									// Pieces 0 and 1 start 16 left and right above centre and rise
									// at 17, while later pieces start below and rise at 14, with
									// opposite spins of 7. Dividing by 32 gives world units, so a
									// block at x 320 puts the left pieces at 9.5.
									if(i==0)
									{
										body.setTransform((x-16.0f)/32.0f,(16.0f+y)/32.0f,0.0f);
										body.setLinearVelocity(-2.0f,17.0f);
										body.setAngularVelocity(7.0f);
									}
									else if(i==1)
									{
										body.setTransform((x+16.0f)/32.0f,(16.0f+y)/32.0f,0.0f);
										body.setLinearVelocity(2.0f,17.0f);
										body.setAngularVelocity(-7.0f);
									}
									else if(i==2)
									{
										body.setTransform((x-16.0f)/32.0f,(y-16.0f)/32.0f,0.0f);
										body.setLinearVelocity(-2.0f,14.0f);
										body.setAngularVelocity(7.0f);
									}
									else
									{
										body.setTransform((x+16.0f)/32.0f,(y-16.0f)/32.0f,0.0f);
										body.setLinearVelocity(2.0f,14.0f);
										body.setAngularVelocity(-7.0f);
									}
								}
								// The block's fields are still read after this call to find the
								// grid cell above.
								block.stage.destroyEntity(block,false);
								int row=block.row;
								// Requiring row above 1 keeps row-2 at 0 or more, so the tiles
								// lookup stays in range.
								if(row>1)
								{
									GameScreen gridScreen=block.stage;
									PhysicsSprite[][] tiles=gridScreen.tiles;
									row-=2;
									// Nothing two rows above: block the gap for enemies.
									if(tiles[row][block.column]==null)
									{
										f.a.d.a.a.a_2 world=gridScreen.physicsWorld;
										float obstacleX=block.n;
										float obstacleY=block.o_2;
										d.f.a.a.a.h.a_2.j(world,obstacleX,d.a.b.a.a_2.a(block.t_2,2.0f,obstacleY,16.0f),64.0f,
										32.0f,BodyDef.BodyType.StaticBody,GameScreen.OBSTACLE_FIXTURE)
										.setUserData("enemy_obstacle");
									}
								}
							}
							else
							{
								// An unpowered player only bumps the block, which is not marked
								// used.
								f.a.a.f.a_2 sound=breakScreen.game.bumpSound;
								if(sound!=null) {sound.f();}
								block.lowerGround(false);
							}
						}
					}
				}
			}
		}
	}
}
