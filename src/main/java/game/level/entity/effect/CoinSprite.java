package game.level.entity.effect;

/**
 * Coin popping out of a block: rises 64 while fading out, then detaches itself.
 */
public class CoinSprite extends f.a.c.h.e_2
{
	public CoinSprite(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo)
	{
		super(x,y,region,vbo);
		H(new f.a.c.d.l(0.5f,y,y+64.0f));
		H(new f.a.c.d.a_2(0.5f,1.0f,0.0f,new f.a.c.d.h.a_2()
		{
			public void a(f.a.h.i.g_2 type, Object source) {u();}

			public void d(f.a.h.i.g_2 type, Object source) {}
		}));
	}
}
