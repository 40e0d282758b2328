package app.level;

public class SceneSprite extends f.a.c.h.d_2 {

    public final LevelSelectScene screen;

    public SceneSprite(LevelSelectScene gameScene, float x, float y, float spriteWidth, float spriteHeight, f.a.f.c.j.b_2 textureRegion, f.a.f.e.e_2 mesh) {
        super(x, y, spriteWidth, spriteHeight, textureRegion, mesh);
        this.screen = gameScene;
    }

    @Override
    public void q0(f.a.f.d.b_2 glState, f.a.b.c.a_2 camera) {
        // As in StaticSprite, c() runs on the GL state after the superclass draw.
        super.q0(glState, camera);
        glState.c();
    }
}
