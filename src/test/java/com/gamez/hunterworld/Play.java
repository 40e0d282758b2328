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

    /** From the main menu to level 1, through the intro walk. */
    public Play startLevel() {
        frames(40).tap(600, 330).frames(2).tap(300, 620);
        return frames(110);
    }

    public app.level.GameScreen level() {
        return game.gameScreen;
    }

    /** Puts the player's body at x (and y, 0 for where it stands), at rest. */
    public Play at(float x, float y) {
        com.badlogic.gdx.physics.box2d.Body body = level().player.body;
        body.setTransform(x / 32, y == 0 ? body.getPosition().y : y / 32, 0);
        body.setLinearVelocity(0, 0);
        return frames(5);
    }

    /** Holds a control of the HUD (camera coordinates) for some frames. */
    public Play hold(float x, float y, int count) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(count);
        touch(MotionEvent.ACTION_UP, x, y);
        return frames(1);
    }

    public Play right(int count) {
        return hold(260, 90, count);
    }

    public Play jump(int count) {
        return hold(1100, 90, 1).frames(count);
    }

    /** Taps the entity where it shows on the screen. */
    public Play tap(f.a.c.a_2 entity) {
        f.a.b.c.a_2 camera = activity.engine.camera;
        return tap(entity.absX() - camera.y() + 600, entity.absY() - camera.B() + 352);
    }
}
