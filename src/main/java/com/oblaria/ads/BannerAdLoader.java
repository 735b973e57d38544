/*
 * Holds a BannerAdProvider field and offers load, show, hide and destroy calls that take an
 * activity, a position id, a target container and an AdLoadListener.
 */
package com.oblaria.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ad.AdLoadListener;

import app.ads.BannerAdProvider;

public class BannerAdLoader {
    private BannerAdProvider bannerProvider;
    public BannerAdLoader(Context context) {
    }
    public void loadAd(Activity activity, String posId, ViewGroup container, AdLoadListener listener) {
    }
    public void showAd(Activity activity, String posId, ViewGroup container, AdLoadListener listener) {
    }
    public void hide() {
    }
    public void destroy() {
    }
}
