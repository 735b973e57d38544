package com.zenratra.utils;

import android.util.Log;

/**
 * The SDK's log: debug lines only while debugging is on, info and errors always.
 */
public class AppLogger {
    private static final String TAG = "SDK_9999";

    private static boolean debugEnabled = false;

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void debug(String message) {
        if (debugEnabled) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
