/*
 * A thin wrapper over the private SharedPreferences file game_prefs: it forwards string and
 * boolean reads, hands out a raw editor, and keeps a coin count under the key coins.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's store of level scores, lifetime totals, unlocked worlds and coins.
 */
public class ScorePrefs {

    public final SharedPreferences preferences;

    public ScorePrefs(Context context) {
        preferences = context.getSharedPreferences("game_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on every call, and get only forwards here, so no instance is cached.
     */
    public static ScorePrefs getInstance(Context context) {
        return new ScorePrefs(context);
    }

    public static ScorePrefs get(Context context) {
        return getInstance(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    public int getCoins() {
        return preferences.getInt("coins", 0);
    }

    public void setCoins(int coins) {
        edit().putInt("coins", coins).apply();
    }

    /**
     * A missing key reads as 0, so addCoins(5) on a fresh store saves 5. The sum is written back
     * with apply.
     */
    public void addCoins(int amount) {
        setCoins(getCoins() + amount);
    }
}
