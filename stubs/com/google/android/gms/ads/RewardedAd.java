// Stand-in for the rewarded video ad (not the real ads service): the video plays through at once, so
// the reward is earned and the ad closes.
package com.google.android.gms.ads;

public class RewardedAd {
    public int shown;

    public interface Callback {
        void onEarned();

        void onClosed();

        void onUnavailable();
    }

    public void show(Callback callback) {
        shown++;
        callback.onEarned();
        callback.onClosed();
    }
}
