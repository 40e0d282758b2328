package app.level;

/**
 * The level's coins and bonus pickup, held as its children so each checks the player every frame.
 * While the bonus pickup waits in view the player has a hint, which the two hint timers sound.
 */
public class TriggerSet extends f.a.c.a_2 {

    public final GameScreen screen;
    public BonusCollectible bonus;

    public TriggerSet(GameScreen screen) {
        this.screen = screen;
        r0(new f.a.b.d.f.b_2(3, true, new HintTrigger(this)));
        r0(new f.a.b.d.f.b_2(5, true, new AltHintTrigger(this)));
    }

    public void addCoin(float x, float y) {
        e0(new CoinCollectible(this, x, y, screen.game.coinRegion, screen.vbom, screen.physicsWorld, null));
    }

    public void addBonus(float x, float y) {
        bonus = new BonusCollectible(this, x, y, screen.game.bonusPickupRegion, screen.vbom, screen.physicsWorld, null);
        e0(bonus);
    }

    @Override
    public void n0(float dt) {
        super.n0(dt);
        screen.player.hint = bonus != null && !bonus.triggered && !bonus.l0(screen.camera) ? "bonus" : null;
    }

}
