package app.levelresult;

/**
 * Repeating timer on the score label: counts it up from 0 to the reached score in 60 steps and
 * lights the star slots as the count passes them (first star at once, then 60% and 80% of
 * maxScore). Once the score is reached it removes itself from the label.
 */
public class RewardCounterHandler implements f.a.b.d.f.a_2 {
    public final LevelCompleteScene scene;
    public final int reachedScore, maxScore;
    public final f.a.c.i.b_2 label;
    public int count;

    public RewardCounterHandler(LevelCompleteScene scene, int reachedScore, int maxScore, f.a.c.i.b_2 label) {
        this.scene = scene;
        this.reachedScore = reachedScore;
        this.maxScore = maxScore;
        this.label = label;
    }

    @Override
    public void a(f.a.b.d.f.b_2 timerHandler) {
        count = Math.min(reachedScore, count + Math.max(1, reachedScore / 60));
        label.K0(String.valueOf(count));
        scene.starSlotLeft.d0 = 1;
        scene.starSlotMiddle.d0 = count >= 6f * maxScore / 10 ? 1 : 0;
        scene.starSlotRight.d0 = count >= 8f * maxScore / 10 ? 1 : 0;
        if (count >= reachedScore) {
            label.handlers.remove(timerHandler);
        }
    }
}
