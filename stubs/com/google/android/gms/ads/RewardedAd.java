// Stand-in for the rewarded video ad (not the real ads service): the video plays through at once, so
// the reward is earned and the ad closes, unless a test has the viewer close it before its end.
package com.google.android.gms.ads;

public class RewardedAd {
    public int shown;
    /** Set by a test: the viewer closes the next videos before their end, so no reward is earned. */
    public boolean closedEarly;

    public interface Callback {
        void onEarned();

        void onClosed();

        void onUnavailable();
    }

    public void show(Callback callback) {
        shown++;
        if (!closedEarly) callback.onEarned();
        callback.onClosed();
    }
}
