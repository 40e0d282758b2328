package app.level;

/**
 * Listener for a MainMenuScene whose callbacks a and d both ignore their arguments and do nothing.
 */
public class SceneEventListener implements f.a.c.d.h.a_2 {
    public final MainMenuScene owner;

    @Override
    public void a(f.a.h.i.g_2 modifier, Object item) {
    }

    @Override
    public void d(f.a.h.i.g_2 modifier, Object item) {
    }

    public SceneEventListener(MainMenuScene owner) {
        this.owner = owner;
    }
}
