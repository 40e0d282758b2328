// Stand-in for the banner ad (not the real ads service): only whether it shows.
package com.google.android.gms.ads;

public class AdView {
    public boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
