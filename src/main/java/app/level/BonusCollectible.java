/*
 * A pickup that, on the first hit from the player's h0 test, removes itself and grants 250 score
 * and 50 coins.
 */
package app.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import game.pickup.TriggerBody;

public class BonusCollectible extends TriggerBody {

    public final TriggerSet owner;
    public boolean triggered = false;

    public BonusCollectible(TriggerSet owner, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 vbom, f.a.d.a.a.a_2 world, FixtureDef collectibleFixture) {
        super(x, y, textureRegion, vbom);
        this.owner = owner;
    }

    @Override
    public void onUpdate() {
        // triggered stops a second grant. While the player is paused the method returns without
        // setting it, so the pickup can still be taken later.
        if (!triggered && owner.screen.player.h0(this)) {
            if (owner.screen.player.paused) {
                return;
            }
            remove();
            triggered = true;
            owner.screen.addScore(250);
            owner.screen.player.addCoins(50);
        }
    }

}
