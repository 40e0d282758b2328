/*
 * On a touch event where c() holds, this closes the LevelMenu if it is open and passes it to the
 * HUD's C. When a() holds instead, it passes H two q steps (1.2 to 1.4, then 1.4 to 1.2) and plays
 * the click sound if one is loaded.
 */
package game.level.entity;

import app.level.LevelMenu;

public class ButtonSprite extends f.a.c.h.e_2
{
	public final LevelMenu levelRef;

	public ButtonSprite(LevelMenu level, float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 batch)
	{
		super(x,y,region,batch);
		this.levelRef=level;
	}

	@Override
	public boolean h(f.a.e.a.a_2 event, float x, float y)
	{
		if(event.c())
		{
			// Clearing open before calling the HUD means a repeated c() event does not reach C
			// again.
			if(levelRef.open)
			{
				levelRef.open=false;
				levelRef.game.hud.C(levelRef);
			}
		}
		else if(event.a())
		{
			H(new f.a.c.d.r(
				new f.a.c.d.q(0.2f,1.2f,1.4f),
				new f.a.c.d.q(0.3f,1.4f,1.2f)));

			if (levelRef.game.clickSound!=null) { levelRef.game.clickSound.f(); }
		}
		return true;
	}
}
