/*
 * Banner ad provider that binds a load listener, attaches a container view and releases, holding a
 * static key constant.
 */
package app.ads;

import android.view.ViewGroup;

import app.ad.AdLoadListener;

public class BannerAdProvider {

    private static final String KEY_HASH = "YOUR_AD_KEY";

    public void bindAdData(AdLoadListener adLoadListener) {
    }

    public void release() {
    }

    public void attachContainer(ViewGroup bannerAdView) {

    }
}
