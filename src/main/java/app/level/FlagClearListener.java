/*
 * Callback that clears its Cooldown owner's active flag on every a() call and ignores the handler
 * argument.
 */
package app.level;

public class FlagClearListener implements f.a.b.d.f.a_2 {
    public final GameScreen.Cooldown owner;

    @Override
    public void a(f.a.b.d.f.b_2 result) {
        owner.active = false;
    }

    public FlagClearListener(GameScreen.Cooldown owner) {
        this.owner = owner;
    }
}
