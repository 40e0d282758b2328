/*
 * Starts the game and keeps it running. The view's touches reach the engine as down, move or up.
 * The frame runnable steps the engine by a fixed 1/60 s and reposts itself until onDestroy removes
 * it. Back presses go to MainGame's current scene. Rewarded videos report to the reward listener
 * that is set when the video starts. Level and store milestones are stored as name:value strings
 * in events.
 */
package com.gamez.hunterworld;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RewardedAd;

import java.util.ArrayList;

import app.game.MainGame;
import app.manager.scene.SceneManager;
import game.listener.GameListener;

/**
 * The game's activity: creates the engine with its 1200 x 704 camera and the game, shows the main
 * menu, runs about 60 frames a second from the main looper and hands the view's touches to the engine.
 */
public class GameActivity extends Activity {

    /**
     * A fixed step whatever time really passed; posts every 16 ms run slightly faster than 1/60 s,
     * which is about 16.7 ms.
     */
    public static final float FRAME = 1 / 60f;

    public Context context;
    public f.a.b.a_2 engine;
    public final AdView banner = new AdView();
    public final RewardedAd rewardedAd = new RewardedAd();
    public GameListener levelListener;
    /** Level and store events, in the order they happened. */
    public final ArrayList<String> events = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            engine.X(FRAME);
            // Reposting after each step keeps the loop alive; removeCallbacks in onDestroy is what
            // ends it.
            handler.postDelayed(this, 16);
        }
    };

    public interface RewardListener {
        void onRewardEarned();

        void onRewardClosed();

        void onRewardUnavailable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        f.a.b.c.a_2 camera = new f.a.b.c.a_2(0, 0, 1200, 704);
        engine = new f.a.b.a_2(camera);
        // The result is not kept here; MainGame.instance must be set by the time apiClient.connect
        // and loadMenuScene run below.
        new MainGame(this, engine, camera);
        View view = new View(this);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any action other than down and move, such as cancel or a second pointer, is
                // passed on as UP.
                int action = event.getActionMasked() == MotionEvent.ACTION_DOWN ? f.a.e.a.a_2.DOWN
                        : event.getActionMasked() == MotionEvent.ACTION_MOVE ? f.a.e.a.a_2.MOVE : f.a.e.a.a_2.UP;
                return engine.touch(action, event.getX(), event.getY(), v.getWidth(), v.getHeight());
            }
        });
        setContentView(view);
        MainGame.instance.apiClient.connect();
        SceneManager.loadMenuScene(-1);
        // The loop starts only after the menu scene is set, so the first step already has a scene.
        handler.post(frame);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(frame);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so the activity only closes when that scene's
        // onExit finishes it, as the main menu's does.
        MainGame.instance.currentScene.onExit();
    }

    public void showBanner() {
        banner.setVisible(true);
    }

    public void hideBanner() {
        banner.setVisible(false);
    }

    /** Plays a rewarded video, telling the game's reward listener how it went. */
    public void showRewardedVideo() {
        // Read once, when the video starts, so setting another listener during playback does not
        // redirect this video's callbacks.
        final RewardListener listener = MainGame.instance.rewardListener;
        rewardedAd.show(new RewardedAd.Callback() {
            @Override
            public void onEarned() {
                listener.onRewardEarned();
            }

            @Override
            public void onClosed() {
                listener.onRewardClosed();
            }

            @Override
            public void onUnavailable() {
                listener.onRewardUnavailable();
            }
        });
    }

    public void logEvent(String name, String value) {
        // Events only build up in memory; nothing in this class removes them.
        events.add(name + ":" + value);
    }

    public void onLevelCompleted() {
        logEvent("LEVEL_COMPLETED", String.valueOf(MainGame.instance.currentLevel));
    }

    public void onLevelEnd() {
        logEvent("LEVEL_END", String.valueOf(MainGame.instance.currentLevel));
    }

    /**
     * Only the completed flag is logged; score is not recorded.
     */
    public void setLevelCompleted(int level, boolean completed, int score) {
        logEvent("LEVEL_" + level + "_COMPLETED", String.valueOf(completed));
    }

    public void setLevelUnlocked(int level, boolean unlocked, int score) {
        logEvent("LEVEL_" + level + "_UNLOCKED", String.valueOf(unlocked));
    }

    public void setLevelListener(GameListener listener) {
        levelListener = listener;
    }
}
