package app.level;

public class GravityResetTrigger implements f.a.b.d.f.a_2 {

    public final GameScreen level;

    public GravityResetTrigger(GameScreen level) {
        this.level = level;
    }

    @Override
    public void a(f.a.b.d.f.b_2 timerHandler) {
        // Each time the timer fires, 0 is passed to O on the camera's g.
        level.camera.g.O(0.0F);
    }

}
