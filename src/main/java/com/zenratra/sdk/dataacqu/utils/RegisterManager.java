/*
 * Fetches registration data from the REG_TYPE endpoint and keeps it in SdkConfig.regData and
 * Storage. registerIfNeeded sends at most one request per server-time day, and only while the
 * network is available. registerWithCallback answers at once from regData when it is present.
 * Otherwise it starts a single request, queues callers that arrive meanwhile and answers all of
 * them when the request finishes.
 */
package com.zenratra.sdk.dataacqu.utils;

import com.zenratra.sdk.dataacqu.SdkConfig;
import com.zenratra.utils.AppLogger;
import callbacks.RegCallback;

import java.util.ArrayList;
import java.util.List;

public class RegisterManager {
    private static boolean regInProgress = false;

    /**
     * Days are compared as yyyyMMdd integers, so any later day gives a difference of at least 1.
     * The -1 written after a failed request makes the next call due again. The day is stored
     * before the request is sent, so a second call on the same day returns false.
     */
    private static boolean shouldRegisterToday() {
        int todayDate = Integer.parseInt(ServerTimeManager.getInstance().formatServerTime("yyyyMMdd"));
        int lastRegisterDate = Storage.getInstance().getInt("first_every_day__reg");
        if (todayDate - lastRegisterDate >= 1) {
            Storage.getInstance().putInt("first_every_day__reg", todayDate);
            return true;
        }
        return false;
    }

    public static void registerIfNeeded() {
        if (!NetworkStateManager.getInstance().isNetworkAvailable()) return;

        // Allows one scheduled request at a time; the flag is cleared in the HTTP callbacks, or at
        // once when no request is due today.
        if (regInProgress) return;
        regInProgress = true;

        if (shouldRegisterToday()) {
            String url = HttpClient.resolveUrl(HttpClient.REG_TYPE);
            HttpClient.getAsync(url, null, null, false, new HttpClient.Callback() {
                @Override
                public void onSuccess(HttpClient.Response response) {
                    // A 200 reply counts only with a body of at least two characters. Anything
                    // else resets the stored day to -1 so registration is retried on a later call.
                    if (response.statusCode == 200 && response.body.length() >= 2) {
                        AppLogger.debug("reg http request onSuccess：" + response.body);
                        SdkConfig.getInstance().regData = response.body;
                        Storage.getInstance().putString("__reg_reo_count", response.body);
                        regInProgress = false;
                    } else {
                        Storage.getInstance().putInt("first_every_day__reg", -1);
                        regInProgress = false;
                    }
                }

                @Override
                public void onFailure(HttpClient.Response response) {
                    AppLogger.debug("reg http request  error: " + response.errorMessage);
                    Storage.getInstance().putInt("first_every_day__reg", -1);
                    regInProgress = false;
                }
            });
        } else regInProgress = false;
    }

    private static boolean callbackInProgress = false;
    private static List<RegCallback> pendingCallbacks = null;

    public static void registerWithCallback(RegCallback callback) {
        if (!StringUtils.isBlank(SdkConfig.getInstance().regData)) {
            callback.onSuccess(SdkConfig.getInstance().regData);
            return;
        }

        // Callers arriving while a request is in flight are queued instead of starting their own
        // request.
        if (callbackInProgress) {
            if (pendingCallbacks == null) {
                pendingCallbacks = new ArrayList<>();
            }
            pendingCallbacks.add(callback);
            return;
        }

        callbackInProgress = true;
        String url = HttpClient.resolveUrl(HttpClient.REG_TYPE);
        HttpClient.getAsync(url, null, null, false, new HttpClient.Callback() {
            @Override
            public void onSuccess(HttpClient.Response response) {
                // The queue is taken and the flags cleared before any caller hears the answer, so
                // a caller that asks again meanwhile starts a new request instead of being dropped.
                List<RegCallback> queued = pendingCallbacks;
                pendingCallbacks = null;
                callbackInProgress = false;
                // Unlike registerIfNeeded, any 200 reply counts, whatever its body length. Queued
                // callers hear first, then regData is stored, and the original caller hears last.
                if (response.statusCode == 200) {
                    AppLogger.debug("reg http request onSuccess：" + response.body);
                    if (queued != null && queued.size() > 0) {
                        AppLogger.debug("regionCallbackList size > 0 onRegSuccess");
                        for (RegCallback pending : queued) {
                            pending.onSuccess(response.body);
                        }
                    }
                    SdkConfig.getInstance().regData = response.body;
                    Storage.getInstance().putString("__reg_reo_count", response.body);
                    callback.onSuccess(response.body);
                } else {
                    if (queued != null) {
                        for (RegCallback pending : queued) {
                            // The error text is the error message followed directly by the status
                            // code, for example message X and code 500 give "X500".
                            pending.onError(response.errorMessage + response.statusCode);
                        }
                    }
                    callback.onError(response.errorMessage + response.statusCode);
                }
            }

            @Override
            public void onFailure(HttpClient.Response response) {
                // A failure caches nothing, so the next registerWithCallback call starts a fresh
                // request.
                List<RegCallback> queued = pendingCallbacks;
                pendingCallbacks = null;
                callbackInProgress = false;
                if (queued != null && queued.size() > 0) {
                    AppLogger.debug("regionCallbackList size > 0 onError");
                    for (RegCallback pending : queued) {
                        pending.onError(response.errorMessage + response.statusCode);
                    }
                }
                AppLogger.debug("reg http request  error: " + response.errorMessage);
                callback.onError(response.errorMessage + response.statusCode);
            }
        });
    }
}
