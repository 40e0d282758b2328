package game.level.entity;

/**
 * Ends the intro walk: the player stands, takes control and the controls show.
 */
public class IntroMoveListener implements f.a.c.d.h.a_2
{
	public final GameIntroCallback intro;

	public IntroMoveListener(GameIntroCallback intro)
	{
		this.intro=intro;
	}

	@Override
	public void a(f.a.h.i.g_2 type, Object source)
	{
		intro.player.paused=false;
		intro.player.state=0;
		intro.player.updateState();
		intro.stage.controls.b=true;
	}

	@Override
	public void d(f.a.h.i.g_2 type, Object source) {}
}
