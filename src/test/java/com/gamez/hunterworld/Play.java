package com.gamez.hunterworld;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;

import java.time.Duration;

import app.game.MainGame;

/** Plays the game as a player would: starts the activity, lets frames run and touches the screen. */
public class Play {
    public final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    public final MainGame game = MainGame.instance;

    public Play frames(int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
        return this;
    }

    public Object scene() {
        return activity.engine.scene;
    }

    /** A touch at camera coordinates (1200 x 704, y up), on the screen. */
    public void touch(int action, float x, float y) {
        View view = activity.findViewById(android.R.id.content);
        view = ((android.view.ViewGroup) view).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                x / 1200 * view.getWidth(), (1 - y / 704) * view.getHeight(), 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Down and up at camera coordinates, then a frame. */
    public Play tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        return frames(1);
    }

    /** Taps the entity where it shows on the screen. */
    public Play tap(f.a.c.a_2 entity) {
        f.a.b.c.a_2 camera = activity.engine.camera;
        return tap(entity.absX() - camera.y() + 600, entity.absY() - camera.B() + 352);
    }
}
