/*
 * A lazily created process-wide singleton that owns one AdSdkManager, exposes eleven public
 * position-id strings and reads a personalization flag from MmkvPrefs.
 */
package com.oblaria.ads;

import android.content.Context;

import app.ad.ResultCallback;

import com.torvavel.work.bus.query.util.MmkvPrefs;

import app.ads.AdSdkManager;

public class AdManager {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile AdManager instance;
    AdSdkManager sdkHelper = new AdSdkManager();
    public static String posIdFirst = "YOUR_AD_POS_ID_1";
    public static String posIdSecond = "YOUR_AD_POS_ID_2";
    public static String posIdThird = "YOUR_AD_POS_ID_3";
    public static String posIdFourth = "YOUR_AD_POS_ID_4";
    public static String posIdFifth = "YOUR_AD_POS_ID_5";
    public static String posIdSixth = "YOUR_AD_POS_ID_6";
    public static String posIdSeventh = "YOUR_AD_POS_ID_7";
    public static String posIdEighth = "YOUR_AD_POS_ID_8";
    public static String posIdNinth = "YOUR_AD_POS_ID_9";
    public static String posIdTenth = "YOUR_AD_POS_ID_10";
    public static String posIdEleventh = "YOUR_AD_POS_ID_11";
    private AdManager() {}
    public static AdManager getInstance() {
        // The first check skips the lock once the object exists; the second, under the lock, stops
        // two racing threads from each building one.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) instance = new AdManager();
            }
        }
        return instance;
    }
    public boolean isPersonalTypeEnabled() {
        // True when the key is unset (default "1") or stored as "1"; any other stored value, such
        // as "0", gives false.
        return "1".equals(MmkvPrefs.getString("personalTypeValue", "1"));
    }
    public void init(Context context) {
        sdkHelper.initialize(context);
    }
    /**
     * Reports success to the callback at once and does not call sdkHelper.initialize. A null callback
     * throws NullPointerException.
     */
    public void initWithCallback(Context context, ResultCallback customInitCallback) {
        customInitCallback.success();
    }
    public void setEnabled(boolean enable) {
    }
}
