package app.game;

import app.level.GameScreen;
import app.level.PauseMenu;

/**
 * The level's HUD: the score and coin texts, and the controls the game screen adds.
 */
public class Hud extends f.a.c.f.e_2 {
    public final GameScreen screen;
    public final f.a.c.i.b_2 scoreText, coinText;

    public Hud(GameScreen screen) {
        this.screen = screen;
        scoreText = new f.a.c.i.b_2(200, 660, screen.game.font, "", screen.vbom);
        coinText = new f.a.c.i.b_2(600, 660, screen.game.font, "", screen.vbom);
        e0(scoreText);
        e0(coinText);
        refresh();
    }

    public void refresh() {
        scoreText.K0("Score " + screen.score);
        coinText.K0("Coins " + screen.totalCoins);
    }

    /** Closes the pause menu; the level runs again. */
    public void C(PauseMenu menu) {
        menu.close();
        screen.paused = false;
    }
}
