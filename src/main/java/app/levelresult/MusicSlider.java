/*
 * On a() it sets toClick. On b() while toClick is set, it takes the touch's b minus 300, clamps it
 * to the panel's sliderMinX..sliderMaxX, passes it to W and sends (n - sliderMinX) / 400 to
 * engine.b().b. Any other event clears toClick and saves that ratio as "sound_music" with apply.
 */
package app.levelresult;

import app.game.MainGame;

public class MusicSlider extends f.a.c.h.c {
    public final OptionsScene panel;
    public boolean toClick = false;
    public MusicSlider(OptionsScene dialog, float pX, float pY, f.a.f.c.j.c pTextureRegion, f.a.f.e.e_2 vbo) {
        super(pX, pY, pTextureRegion, vbo);
        this.panel = dialog;
    }
    @Override
    public boolean h(f.a.e.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(pSceneTouchEvent.a())
        {
            toClick = true;
        }
        else if(pSceneTouchEvent.b())
        {
            if(toClick){
                // Drags are ignored while n lies outside the range. For example, a touch b of 550
                // gives 250, raised to sliderMinX if that is larger, and n at sliderMinX + 100
                // yields 0.25.
                if(this.n >= this.panel.sliderMinX && this.n <= this.panel.sliderMaxX){
                    float x = pSceneTouchEvent.b-300;
                    if(x < this.panel.sliderMinX){
                        this.W(this.panel.sliderMinX);
                    }
                    else if(x > this.panel.sliderMaxX){
                        this.W(this.panel.sliderMaxX);
                    }
                    else{
                        this.W(x);
                    }
                    MainGame.instance.engine.b().b((this.n-this.panel.sliderMinX)/400);
                }
            }

        }
        else{
            toClick = false;
            this.panel.settings.edit()
                .putFloat("sound_music",(this.n-this.panel.sliderMinX)/400).apply();

        }
        super.h(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        return true;
    }
}
