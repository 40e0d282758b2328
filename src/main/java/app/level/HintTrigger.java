package app.level;

public class HintTrigger implements f.a.b.d.f.a_2 {

    public final TriggerSet owner;

    public HintTrigger(TriggerSet owner) {
        this.owner = owner;
    }

    @Override
    public void a(f.a.b.d.f.b_2 timerHandler) {
        // The sound plays only when the player has a hint.
        if (GameScreen.getPlayer(owner.screen).hint != null) {
            owner.screen.game.hintSound.f();
        }
    }

}
