package app.level;

public class StaticSprite extends f.a.c.h.d_2 {

    public final LevelMenu screen;

    public StaticSprite(LevelMenu gameScene, float x, float y, float spriteWidth, float spriteHeight, f.a.f.c.j.b_2 textureRegion, f.a.f.e.e_2 mesh) {
        super(x, y, spriteWidth, spriteHeight, textureRegion, mesh);
        this.screen = gameScene;
    }

    @Override
    public void q0(f.a.f.d.b_2 glState, f.a.b.c.a_2 camera) {
        super.q0(glState, camera);
        // c() runs only after the superclass has drawn this sprite with the GL state.
        glState.c();
    }
}
