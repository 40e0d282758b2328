/*
 * Sprite held by a MainMenuScene; q0 draws as its parent does, then calls c() on the state object.
 * The constructor forwards all arguments unchanged.
 */
package app.level;

public class OwnedSprite extends f.a.c.h.d_2 {

    public final MainMenuScene owner;

    @Override
    public void q0(f.a.f.d.b_2 glState, f.a.b.c.a_2 camera) {
        super.q0(glState, camera);
        glState.c();
    }

    public OwnedSprite(MainMenuScene owner, float x, float y, float textureWidth, float textureHeight, f.a.f.c.j.b_2 iTextureRegion, f.a.f.e.e_2 vboManager) {
        super(x, y, textureWidth, textureHeight, iTextureRegion, vboManager);
        this.owner = owner;
    }
}
