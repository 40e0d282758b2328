package app.levelresult;

import android.app.AlertDialog;
import android.content.DialogInterface;

import storage.ScorePrefs;

/**
 * Run on the UI thread after a result: asks the player to rate the game. "Rate" records
 * gameRated so the prompt is not shown again; "Later" only closes it.
 */
public class ShowRatingPrompt implements Runnable {
    public final LevelCompleteScene scene;
    public final ScorePrefs prefs;

    public ShowRatingPrompt(LevelCompleteScene scene, ScorePrefs prefs) {
        this.scene = scene;
        this.prefs = prefs;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(scene.activity)
                .setMessage("Enjoying the game? Please rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean("gameRated", true).apply();
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
