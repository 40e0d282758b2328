/*
 * A GameListener that only holds the LevelMenu passed to its constructor.
 */
package app.level;

import game.listener.GameListener;

public class LevelCallback implements GameListener {

    public final LevelMenu screen;

    public LevelCallback(LevelMenu pauseMenu) {
        this.screen = pauseMenu;
    }

}
