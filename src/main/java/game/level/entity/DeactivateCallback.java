/*
 * Timer callback that ignores its event and switches off the given TriggerPlatform's left ground
 * body.
 */
package game.level.entity;

public class DeactivateCallback implements f.a.b.d.f.a_2
{
	public final TriggerPlatform platform;
	
	public DeactivateCallback(TriggerPlatform platform)
	{
		this.platform=platform;
	}
	
	@Override
	public void a(f.a.b.d.f.b_2 event)
	{
		platform.leftGround.setActive(false);		
	}
}
