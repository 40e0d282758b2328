/*
 * A timer callback that acts only while its enemy is triggered and not dead. It raises d0 by 4,
 * capped at 7, and starts an eight-frame sequence whose first four frames last 0 ms and last four
 * last 100 ms. A new PulseBodyListener is attached each time.
 */
package app.level;

import game.enemy.PulseEnemy;

public class PulseTrigger implements f.a.b.d.f.a_2 {

    public final GameScreen screen;
    public final PulseEnemy enemy;

    public PulseTrigger(GameScreen gameScreen, PulseEnemy enemy) {
        this.screen = gameScreen;
        this.enemy = enemy;
    }

    @Override
    public void a(f.a.b.d.f.b_2 timerHandler) {
        if (enemy.triggered && !enemy.dead) {
            long[] frameTimes = {0L, 0L, 0L, 0L, 100L, 100L, 100L, 100L};
            // For example, 2 becomes 6 and 5 becomes 7.
            enemy.d0 = Math.min(7, enemy.d0 + 4);
            PulseBodyListener listener = new PulseBodyListener(this);
            enemy.k0.b(frameTimes, 0, 7, 3);
            enemy.V0(listener);
        }
    }

}
