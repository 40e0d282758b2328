/*
 * Callback that TriggerSensor starts while the player stands on it, with d() setting triggered and
 * a() clearing it, so no new step starts until one ends. Each a() adds one to the sensor's d0
 * while it is below 2. Once d0 is 2 or more, a() clears b, disables the ground body, destroys the
 * sensor and drops the player's ground contact.
 */
package game.level.entity;

import app.game.MainGame;
import app.level.GameScreen;

public class LandingCallback implements f.a.c.d.h.a_2
{
	public final TriggerSensor sensor;
	public final GameScreen stage;

	public LandingCallback(TriggerSensor sensor, GameScreen stage)
	{
		this.sensor=sensor;
		this.stage=stage;
	}

	public void a(f.a.h.i.g_2 type, Object source)
	{
		// Starting from d0 of 0, the first two completed steps raise it to 1 and then 2, and the
		// third removes the block; both branches play the same crumble sound.
		if(sensor.d0<2)
		{
			sensor.d0++;
			
			if(sensor.d0==0) {if (MainGame.instance.crumbleSound!=null) {MainGame.instance.crumbleSound.f();}}
			else {if (MainGame.instance.crumbleSound!=null) {MainGame.instance.crumbleSound.f();}}
		}		  
		else
		{
			{if (MainGame.instance.crumbleSound!=null) {MainGame.instance.crumbleSound.f();}}			
			sensor.b=false;
			sensor.ground.setActive(false);
			stage.destroyEntity(sensor,false);

			stage.player.leaveGround();							
			// The clamp keeps groundContacts at 0 or above even if contacts were already counted
			// down elsewhere.
			stage.groundContacts--; if(stage.groundContacts<0) {stage.groundContacts=0;}
			
			stage.player.updateGrounded();
		}
		sensor.triggered=false;
	}

	public void d(f.a.h.i.g_2 type, Object source)
	{
		sensor.triggered=true;
	}
}
