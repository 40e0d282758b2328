package app.levelresult;

import app.game.MainGame;

/**
 * Result button that plays a rewarded video; the scene's onRewardEarned pays coinReward and its
 * onRewardClosed removes the button. The claim is marked before the video, so it pays at most once.
 */
public class ContinueButton extends f.a.c.h.c {
    public final LevelCompleteScene scene;

    public ContinueButton(LevelCompleteScene scene, float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo) {
        super(x, y, region, vbo);
        this.scene = scene;
    }

    @Override
    public boolean h(f.a.e.a.a_2 touchEvent, float touchX, float touchY) {
        super.h(touchEvent, touchX, touchY);
        if (BronzeBadge.released(MainGame.instance, touchEvent) && !scene.rewardClaimed) {
            scene.rewardClaimed = true;
            MainGame.instance.rewardListener = scene;
            MainGame.instance.activity.showRewardedVideo();
        }
        return true;
    }
}
