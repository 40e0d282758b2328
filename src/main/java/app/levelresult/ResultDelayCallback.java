package app.levelresult;

/**
 * Fires 2.5 s after showResults and fades the result screen in from alpha 0.
 */
public class ResultDelayCallback implements f.a.b.d.f.a_2 {
    public final LevelCompleteScene scene;

    public ResultDelayCallback(LevelCompleteScene scene) {
        this.scene = scene;
    }

    @Override
    public void a(f.a.b.d.f.b_2 timerHandler) {
        scene.H(new f.a.c.d.a_2(0.5f, 0f, 1f, null));
    }
}
