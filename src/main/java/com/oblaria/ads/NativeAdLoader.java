/*
 * showNativeAd reports onAdRenderFailed to the listener straight away without touching the
 * container, so a null listener throws NullPointerException.
 */
package com.oblaria.ads;

import android.content.Context;
import android.view.ViewGroup;

import app.ad.AdEventListener;

import app.ads.NativeAdProvider;

public class NativeAdLoader {
    private NativeAdProvider nativeProvider;
    public NativeAdLoader(Context context) {
    }
    public void showNativeAd(Context context, ViewGroup container, AdEventListener listener) {
        listener.onAdRenderFailed();
    }
    public void destroy() {
    }
}
