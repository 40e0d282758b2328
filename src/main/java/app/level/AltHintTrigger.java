package app.level;

public class AltHintTrigger implements f.a.b.d.f.a_2 {

    public final TriggerSet owner;

    public AltHintTrigger(TriggerSet owner) {
        this.owner = owner;
    }

    @Override
    public void a(f.a.b.d.f.b_2 timerHandler) {
        // This checks the hint on level progress rather than level data.
        if (GameScreen.getLevelProgress(owner.screen).hint != null) {
            owner.screen.game.hintSound.f();
        }
    }

}
