/*
 * Runnable that shows a short toast from a fixed string resource on the owning MainMenuScene's
 * activity; Android needs this call on a Looper thread, usually the main one.
 */
package app.level;

import android.widget.Toast;

import com.pushmsg.sypj.R;

public class ShowToastTask implements Runnable {
    public final MainMenuScene owner;

    @Override
    public void run() {
        Toast.makeText(owner.game.activity, R.style.RtlOverlay_Widget_AppCompat_Search_DropDown, Toast.LENGTH_SHORT).show();
    }

    public ShowToastTask(MainMenuScene owner) {
        this.owner = owner;
    }
}
