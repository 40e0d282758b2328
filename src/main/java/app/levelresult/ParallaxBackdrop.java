/*
 * Draws a list of repeating TileStrip layers. Each n0 compares target's y() (landscape) or B()
 * with the last reading and, when followTarget is set, moves offsetY by the change times
 * smoothing. m0 then draws each strip with offsetY if it is reversed, else with offsetX. Only
 * strips added through addStrip are drawn, since m0 walks stripCount entries.
 */
package app.levelresult;

import android.annotation.SuppressLint;

import java.util.ArrayList;

@SuppressLint("WrongCall")
public class ParallaxBackdrop extends f.a.c.a_2 {
	public final ArrayList<TileStrip> strips = new ArrayList<>();
	public int stripCount;
	public float offsetX;
	public float offsetY;
    /**
     * Static, so it is shared by every instance and set by each constructor. TileStrip reads it
     * when built, so strips should be created after their backdrop.
     */
    public static boolean landscape = true;
    public float smoothing = 0.2F;

	public ParallaxBackdrop(f.a.b.c.a_2 target, boolean followTarget, int strip, boolean isLandscape) {
		super(0.0f, 0.0f, 0.0f, 0.0f);
		this.target = target;
		this.followTarget = followTarget;
		// A length of 0 makes each strip use the camera's extent instead.
		stripLength = strip;
        landscape = isLandscape;
        if(landscape){
            lastTargetPos = target.y();
        }
        else{
            lastTargetPos = target.B();
        }
	}

	public void addStrip(TileStrip strip) {
		strips.add(strip);
		stripCount++;
	}

    @SuppressLint("WrongCall")
	@Override
	public void m0(f.a.f.d.b_2 graphics, f.a.b.c.a_2 camera) {
		float xOffset = offsetX;
        float yoffset = offsetY;
        final ArrayList<TileStrip> strips = this.strips;
		for (int i = 0; i < stripCount; i++) {
            if(strips.get(i).reversed)
            {
                strips.get(i).drawStrip(graphics, camera,yoffset,stripLength,landscape);
            }
            else {
                strips.get(i).drawStrip(graphics, camera,xOffset,stripLength,landscape);
            }
		}
	}

	public float lastTargetPos;

	public float frameDelta;
	public boolean followTarget = false;
	public float stripLength = 0f;

	public f.a.b.c.a_2 target;

	@Override
	public void n0(float dt) {
        float targetPos;
        if(landscape){
            targetPos = target.y();
        }
        else {
            targetPos = target.B();
        }

        if (followTarget) {
			if (lastTargetPos != targetPos) {
				// Example: last reading 100 and now 150 gives -50, so offsetY drops by 10 at
				// smoothing 0.2.
				frameDelta = lastTargetPos - targetPos;
				lastTargetPos = targetPos;
				this.offsetY += frameDelta * smoothing;
				frameDelta = 0f;
			}
		}

		this.offsetX += (dt * 0f);

		super.n0(dt);
	}

	public static class TileStrip {
		public final f.a.c.g.a_2 texture;
		public final float offset;
		public final float tilePeriod;
		public final boolean reversed;

		public TileStrip(float offset, f.a.c.g.a_2 texture, boolean reversed, int tileCount) {
			this.offset = offset;
			this.texture = texture;
			this.reversed = reversed;
            // Uses T() or z() times tileCount, chosen by the static landscape flag at
            // construction, not by the isLandscape later passed to drawStrip.
            if(landscape){
                tilePeriod = texture.T() * tileCount;
            }
            else{
                tilePeriod = texture.z() * tileCount;
            }

        }
		public void drawStrip(f.a.f.d.b_2 g, f.a.b.c.a_2 camera, float offsetPrimary, float stripLength, boolean isLandscape) {
			g.m.b();

            if (stripLength == 0) {
                if(isLandscape){
                    stripLength = camera.b - camera.a;
                }
                else{
                    stripLength = camera.getHeight();
                }
            }
            // Java's % keeps the dividend's sign, so the loop moves positive remainders into
            // (-tilePeriod, 0]. With period 200, 450 becomes 50 and then -150, while -450 stays
            // -50.
            float o = (offsetPrimary * this.offset) % this.tilePeriod;
			while (o > 0) {
				o -= this.tilePeriod;
			}
            if(isLandscape){
                g.j(o, 0f, 0f);
            }
            else{
                g.j(0.0f, o, 0.0f);
            }

            // Repeat the tile until the visible length is covered.
            do {
				// As a do-while this draws at least once. With o at -150, length 800 and period
				// 200, draws happen at -150, 50, 250, 450 and 650. g.j gets tilePeriod - 1 per
				// step while o advances by the full tilePeriod.
				this.texture.C(g, camera);
                if(isLandscape){
                    g.j(tilePeriod - 1, 0, 0);
                }
                else{
                    g.j(0,tilePeriod - 1, 0);
                }
				o += this.tilePeriod;
            }
            while (o < stripLength);
            g.h();
		}
	}

}
