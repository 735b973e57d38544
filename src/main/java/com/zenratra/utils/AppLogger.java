package com.zenratra.utils;

import android.util.Log;

/**
 * The SDK's log, under the tag "ZenratraSDK". Debug lines are written only while that tag is
 * loggable at DEBUG.
 */
public class AppLogger {
    private static final String TAG = "ZenratraSDK";

    public static boolean isDebugEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void debug(String message) {
        if (isDebugEnabled()) {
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
