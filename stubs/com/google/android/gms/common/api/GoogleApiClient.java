// Stand-in for the Play Games client (not the real Google Play services): connects at once and keeps
// the achievements unlocked and the leaderboard scores submitted.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.LinkedHashSet;

public class GoogleApiClient {
    public boolean connected;
    public final LinkedHashSet<String> achievements = new LinkedHashSet<>();
    public final HashMap<String, Long> scores = new HashMap<>();

    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }
}
