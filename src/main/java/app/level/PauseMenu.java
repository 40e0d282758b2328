package app.level;

import com.gamez.hunterworld.GameActivity;

import app.game.MainGame;

/**
 * A menu shown as the child scene of another scene; closing it hands the touches back to that scene.
 */
public class PauseMenu extends f.a.c.f.e_2 {
    public final MainGame game;
    public final GameActivity activity;
    public Listener listener;
    /** The scene this menu is shown over; its opener sets it. */
    public f.a.c.f.e_2 scene;
    /** Open from creation: each opener builds a new menu and shows it at once, as StoreButton does. */
    public boolean open = true;

    public PauseMenu(MainGame game, Listener listener) {
        this.game = game;
        this.activity = game.activity;
        this.listener = listener;
    }

    public void close() {
        scene.clearChildScene();
        open = false;
        if (listener != null) {
            listener.detachMenu();
        }
    }

    public interface Listener {
        void detachMenu();
    }
}
