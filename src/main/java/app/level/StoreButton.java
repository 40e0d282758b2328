/*
 * A touch button on the level select scene. When c() holds, it opens a new LevelMenu as a child
 * scene and logs a store click. On a() it plays the click sound if that sound is loaded.
 */
package app.level;

public class StoreButton extends f.a.c.h.c {

    public final LevelSelectScene screen;

    public StoreButton(LevelSelectScene screen, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 drawer) {
        super(x, y, textureRegion, drawer);
        this.screen = screen;
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        super.h(touchEvent, touchX, touchY);
        if (touchEvent.c()) {
            screen.pauseMenu = new LevelMenu(screen.camera, screen.game, screen.vbom, screen, screen.levelId, false, screen.selectedWorld, null, false);
            // The menu's scene is set to this screen before M0 shows the menu.
            screen.pauseMenu.scene = screen;
            screen.M0(screen.pauseMenu, false, true, true);
            screen.game.audio.logEvent("STORE_CLICK", "LEVEL_SELECT");
            return true;
        }
        // Events where c() holds return before this point, so they never play the click sound
        // here.
        if (touchEvent.a()) {
            if (screen.game.clickSound != null) {
                screen.game.clickSound.f();
            }
        }
        return true;
    }

}
