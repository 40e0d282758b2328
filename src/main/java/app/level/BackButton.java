package app.level;

import app.game.MainGame;
import game.core.save.SaveStore;

public class BackButton extends f.a.c.h.c {

    public final LevelSelectScene screen;

    public BackButton(LevelSelectScene screen, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 drawer) {
        super(x, y, textureRegion, drawer);
        this.screen = screen;
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        // The superclass sees every touch first, and this method always returns true.
        super.h(touchEvent, touchX, touchY);
        if (touchEvent.c()) {
            // Audio is stopped and released, and the current scene cleared, before leaveScene; the
            // level is then saved, the HUD refreshed and music set to null.
            screen.game.audio.stopAll();
            MainGame.sharedAudio.release();
            screen.game.currentScene = null;
            screen.game.leaveScene(screen);
            SaveStore.saveLevel(screen.levelId);
            if (screen.game.hud != null) {
                screen.game.hud.refresh();
            }
            screen.game.audio.playMusic(null);
            return true;
        }
        // The click sound plays only on a(); a c() touch has already returned.
        if (touchEvent.a()) {
            if (screen.game.clickSound != null) {
                screen.game.clickSound.f();
            }
        }
        return true;
    }

}
