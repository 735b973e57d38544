/*
 * Wraps an InterstitialAdProvider field behind three calls: loadAd with a position id and
 * AdListener, show on an activity, and release.
 */
package com.oblaria.ads;

import android.app.Activity;
import android.content.Context;

import app.ad.AdListener;

import app.ads.InterstitialAdProvider;

public class InterstitialAdLoader {
    private InterstitialAdProvider interstitialProvider;
    public InterstitialAdLoader(Context context) {
    }
    public void loadAd(String posId, AdListener listener) {
    }
    public void show(Activity activity) {
    }
    public void release() {
    }
}
