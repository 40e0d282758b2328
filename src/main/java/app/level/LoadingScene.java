/*
 * Loading screen that draws the same 9600-wide background as level select, plus one line of text
 * at 600,352. The background's q0 calls glState.c() after the parent draw. updateOffset moves the
 * background to the band of game.currentLevel's world, so loading shows the same stretch the level
 * select showed for that world.
 */
package app.level;

import android.view.KeyEvent;

import com.pushmsg.sypj.R;

import app.base.BaseScene;
import app.manager.scene.SceneType;

public class LoadingScene extends BaseScene {
    public f.a.c.h.d_2 root;

    @Override
    public void onCreateScene() {
        root = new f.a.c.h.d_2(4800, 352, 9600, 704, game.backgroundRegion, vbom) {
            @Override
            public void q0(f.a.f.d.b_2 glState, f.a.b.c.a_2 camera) {
                super.q0(glState, camera);
                glState.c();
            }
        };
        e0(root);

        e0(new f.a.c.i.b_2(600, 352, game.loadingFont, activity.getString(R.style.Platform_ThemeOverlay_AppCompat_Dark), vbom));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onExit() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_LOADING;
    }

    public void updateOffset() {
        // Bands of 20 levels step the position down by 1200 from 4800: level 45 gives 2400, level
        // 141 and above give -3600, and zero or negative levels fall in the first band.
        int level = game.currentLevel;
        if (level <= 20) {
            root.W(4800);
        } else if (level > 20 && level <= 40) {
            root.W(3600);
        } else if (level > 40 && level <= 60) {
            root.W(2400);
        } else if (level > 60 && level <= 80) {
            root.W(1200);
        } else if (level > 80 && level <= 100) {
            root.W(0);
        } else if (level > 100 && level <= 120) {
            root.W(-1200);
        } else if (level > 120 && level <= 140) {
            root.W(-2400);
        } else {
            root.W(-3600);
        }
    }
}
