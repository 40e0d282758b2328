package game.listener;

/**
 * What the activity's level listener is: a level's pause menu (LevelCallback) while the level runs.
 */
public interface GameListener {
}
