/*
 * Button whose override of h calls super.h first and always returns true. When the event's c()
 * check holds, it adds a Runnable to the engine's g list, and that Runnable calls sceneManager.M0
 * with the OptionsScene's returnScene whenever the list is run. When a() holds instead, it calls
 * f() on MainGame.instance.clickSound if that field is set.
 */
package app.levelresult;

import app.game.MainGame;

public class ActionButton extends f.a.c.h.c{
    public final MainGame game;
    public final OptionsScene scene;
    public final f.a.c.f.e_2 sceneManager;

    public ActionButton(OptionsScene scene, float pX, float pY, f.a.f.c.j.c pTextureRegion, f.a.f.e.e_2 vbo, MainGame game, f.a.c.f.e_2 sceneManager) {
        super(pX, pY, pTextureRegion, vbo);
        this.scene = scene;
        this.game = game;
        this.sceneManager = sceneManager;
    }

    @Override
    public boolean h(f.a.e.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.h(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.c()) {
            f.a.b.a_2 engine = game.engine;
            Runnable showScene = new Runnable() {
                @Override
                public void run() {
                    sceneManager.M0(scene.returnScene, false, false, false);
                }
            };
            // Queue the scene switch on the engine's runnable handler.
            f.a.b.d.e.a_2 runnableHandler = engine.g;
            // The handler object itself is the lock, so this add cannot interleave with other code
            // that locks the same handler while using its list.
            synchronized (runnableHandler) {
                runnableHandler.a.add(showScene);
            }
            return true;
        }
        if (pSceneTouchEvent.a()) {
            f.a.a.f.a_2 p = MainGame.instance.clickSound;
            if (p != null) {
                p.f();
            }
        }
        return true;
    }
}
