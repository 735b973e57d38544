/*
 * Interstitial ad provider with the same shape as the banner one: bind a load listener, attach a
 * container view, release.
 */
package app.ads;

import android.view.ViewGroup;

import app.ad.AdLoadListener;

public class InterstitialAdProvider {

    private static final String KEY_HASH = "YOUR_AD_KEY";

    public void bindAdData(AdLoadListener adLoadListener) {
    }

    public void release() {

    }

    public void attachContainer(ViewGroup bannerAdView) {

    }
}
