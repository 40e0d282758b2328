/*
 * A pickup like BonusCollectible, but it grants 350 score and no coins. It plays the coin sound
 * when that sound is loaded.
 */
package app.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import game.pickup.TriggerSprite;

public class CoinCollectible extends TriggerSprite {

    public final TriggerSet owner;
    public boolean triggered = false;

    public CoinCollectible(TriggerSet owner, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 vbom, f.a.d.a.a.a_2 world, FixtureDef collectibleFixture) {
        super(x, y, textureRegion, vbom);
        this.owner = owner;
    }

    @Override
    public void onUpdate() {
        // Only the first hit while the player is not paused counts. A paused player leaves
        // triggered false, and once triggered is set it blocks every later call.
        if (!triggered && owner.screen.player.h0(this)) {
            if (owner.screen.player.paused) {
                return;
            }
            remove();
            triggered = true;
            if (owner.screen.game.coinSound != null) {
                owner.screen.game.coinSound.f();
            }
            owner.screen.addScore(350);
        }
    }

}
