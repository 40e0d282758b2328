// Stand-in for Play Games' achievements and leaderboards (not the real Google Play services): records
// them on the client.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
    public static final AchievementsApi Achievements = new AchievementsApi();
    public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();

    public static class AchievementsApi {
        public void unlock(GoogleApiClient client, String id) {
            client.achievements.add(id);
        }
    }

    public static class LeaderboardsApi {
        public void submitScore(GoogleApiClient client, String id, long score) {
            client.scores.put(id, score);
        }
    }
}
