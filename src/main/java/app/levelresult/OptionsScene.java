package app.levelresult;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import app.base.BaseScene;
import app.manager.scene.SceneManager;
import app.manager.scene.SceneType;

/**
 * Music and sound-effect volume sliders on a panel, and a back button to the scene it came from.
 */
public class OptionsScene extends BaseScene {
    public final BaseScene returnScene;
    public SharedPreferences settings;
    /** Slider range in panel coordinates: 400 wide, so n - sliderMinX over 400 is the volume. */
    public float sliderMinX = 100, sliderMaxX = 500;

    public OptionsScene(BaseScene returnScene) {
        this.returnScene = returnScene;
    }

    @Override
    public void onCreateScene() {
        settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
        e0(new f.a.c.h.d_2(600, 352, 1200, 704, game.backgroundRegion, vbom));
        // The sliders place themselves at touch x - 300, so the panel's left edge is at x 300.
        f.a.c.h.d_2 panel = new f.a.c.h.d_2(600, 352, 600, 400, game.panelRegion, vbom);
        e0(panel);
        MusicSlider music = new MusicSlider(this, sliderMinX + settings.getFloat("sound_music", 1) * 400, 260, game.sliderRegion, vbom);
        SoundEffectsSlider effects = new SoundEffectsSlider(this, sliderMinX + settings.getFloat("sound_effects", 1) * 400, 140, game.sliderRegion, vbom);
        panel.e0(music);
        panel.e0(effects);
        entities.add(music);
        entities.add(effects);
        // ActionButton sets returnScene as its scene manager's child: this one shows it instead.
        ActionButton back = new ActionButton(this, 120, 120, game.bottomLeftButtonRegion, vbom, game, new f.a.c.f.e_2() {
            @Override
            public void M0(f.a.c.f.e_2 child, boolean drawBackground, boolean updateBackground, boolean modal) {
                onExit();
            }
        });
        e0(back);
        entities.add(back);
    }

    @Override
    public void onResume() {

    }

    /** Back shows the scene the options were opened from. */
    @Override
    public void onExit() {
        SceneManager.back(returnScene);
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_OPTIONS;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
