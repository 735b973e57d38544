/*
 * Declares the ad manager's entry points: setup with an Android Context, a foreground visibility
 * switch and a mute switch.
 */
package app.ads;

import android.content.Context;

/**
 * 广告管理器
 */
public class AdSdkManager {

    public void initialize(Context context) {
    }

    public void setVisible(boolean foreground) {

    }

    public void setMuted(boolean muted) {

    }
}
