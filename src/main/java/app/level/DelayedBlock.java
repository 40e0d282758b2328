/*
 * A DelayedEnemy that keeps its own triggered flag, unlike ArrowBody, which writes to its
 * shooter's flag. Each update runs the screen's trigger check against the player with true as the
 * last argument. It then tests the block against each enemy on the screen.
 */
package app.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import game.enemy.DelayedEnemy;
import game.level.entity.LevelData;

public class DelayedBlock extends DelayedEnemy {

    public final GameScreen screen;
    public final int slot;
    public boolean triggered = false;

    public DelayedBlock(GameScreen screen, float x, float y, f.a.f.c.j.c textureRegion, f.a.f.e.e_2 vbom, int health, f.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, f.a.b.c.a_2 camera, int r, LevelData player, GameScreen screen1, boolean alt, int slot) {
        super(x, y, textureRegion, vbom, health, world, bodyType, fixtureDef, camera, r, player, screen1, alt);
        this.screen = screen;
        this.slot = slot;
    }

    @Override
    public void onUpdate() {
        // Ordinals 0 and 1 both set triggered and 2 clears it. Any other ordinal leaves it
        // unchanged.
        switch (GameScreen.resolveTrigger(screen, screen.player, this, triggered, true).ordinal()) {
            case 0:
                triggered = true;
                break;
            case 1:
                triggered = true;
                break;
            case 2:
                triggered = false;
                break;
        }

        // While this block is not dead, each active enemy that h0 hits makes the block flash and
        // has its own onUpdate called.
        for (int i = 0; i < screen.enemies.size(); i++) {
            if (!dead && screen.enemies.get(i).body.isActive()
                    && h0(screen.enemies.get(i))) {
                flash();
                screen.enemies.get(i).onUpdate();
            }
        }
    }

}
