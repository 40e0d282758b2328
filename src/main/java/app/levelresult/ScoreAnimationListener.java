package app.levelresult;

/**
 * Listener on the last step of the continue button's pulse; the loop repeats it, so nothing is
 * done here.
 */
public class ScoreAnimationListener implements f.a.c.d.h.a_2 {

    public ScoreAnimationListener(LevelCompleteScene scene) {
    }

    @Override
    public void d(f.a.h.i.g_2 modifier, Object item) {
    }

    @Override
    public void a(f.a.h.i.g_2 modifier, Object item) {
    }
}
