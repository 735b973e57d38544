package com.zenratra.sdk.dataacqu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenratra.sdk.dataacqu.SdkConfig;

/**
 * The SDK's key-value store, kept in the app's SharedPreferences file "zenratra_sdk" of
 * SdkConfig's context. A missing int reads as 0.
 */
public class Storage {
    private static Storage instance;

    private Storage() {
    }

    public static synchronized Storage getInstance() {
        if (instance == null) {
            instance = new Storage();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return SdkConfig.getInstance().context.getSharedPreferences("zenratra_sdk", Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
