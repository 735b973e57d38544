package com.zenratra.sdk.dataacqu;

import android.util.Log;

import com.zenratra.utils.AppLogger;

/**
 * Where the SDK's crash reporter hands an uncaught exception: it is logged.
 */
public class CrashSink {
    public static void report(Throwable throwable) {
        AppLogger.error("crash: " + (throwable == null ? "unknown" : Log.getStackTraceString(throwable)));
    }
}
