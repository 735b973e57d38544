/*
 * Native ad provider that binds a container view together with an event listener, and can be
 * destroyed.
 */
package app.ads;

import android.view.ViewGroup;

import app.ad.AdEventListener;

public class NativeAdProvider {

    private static final String LAYOUT_HASH = "YOUR_NATIVE_AD_KEY";

    public void bindLayout(ViewGroup bannerAdView, AdEventListener adEventListener) {

    }

    public void destroy() {

    }
}
