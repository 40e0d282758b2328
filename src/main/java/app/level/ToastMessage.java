/*
 * A Runnable that shows its message as a long Android Toast, using the menu's activity context.
 */
package app.level;

import android.widget.Toast;

public class ToastMessage implements java.lang.Runnable {

    public final LevelMenu screen;
    public final String message;

    public ToastMessage(LevelMenu levelMenu, String message) {
        this.screen = levelMenu;
        this.message = message;
    }

    @Override
    public void run() {
        // Toast.makeText needs a thread with a Looper, such as Android's main thread.
        Toast.makeText(screen.activity.context, message, Toast.LENGTH_LONG).show();
    }

}
