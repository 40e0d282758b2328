package game.core.save;

import app.game.MainGame;
import storage.ScorePrefs;

/**
 * Saves the level the player was last on into the game's store.
 */
public class SaveStore {

    public static void saveLevel(int level) {
        ScorePrefs.getInstance(MainGame.instance.activity).edit().putInt("lastLevel", level).apply();
    }
}
