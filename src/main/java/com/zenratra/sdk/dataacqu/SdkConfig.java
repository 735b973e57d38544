package com.zenratra.sdk.dataacqu;

import android.content.Context;

import com.zenratra.sdk.dataacqu.utils.HttpClient;

import java.io.File;
import java.util.List;

/**
 * The SDK's settings, filled in by the host app: its context, ids, region and the addresses of the
 * registration and time servers.
 */
public class SdkConfig {
    private static SdkConfig instance;

    public static String v5DataUrl;
    public static String v5DataUrlInland;
    public static String v3DataUrl;
    public static int maxStoredCount;
    public static long expireMillis;

    /**
     * The app's context. Storage and the crash store live in the app's own storage.
     */
    public Context context;
    public boolean inland;
    /**
     * 0 is the test environment.
     */
    public int environment = 1;
    public String appId;
    public String deviceId;
    public List<String> testDeviceIds;
    /**
     * The last registration answer, stored as received.
     */
    public String regData;
    /**
     * The registration (REG) endpoints, global and inland.
     */
    public String regUrl = HttpClient.SPATIAL_URL_COM;
    public String regUrlInland = HttpClient.SPATIAL_URL_CN;
    /**
     * The server-time endpoint; "?tz=" and the time-zone id are appended.
     */
    public String timeUrl = "https://time.sdk.example/gettime";

    private SdkConfig() {
    }

    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    public static boolean isStorageAvailable() {
        return getInstance().context != null;
    }

    /**
     * The app's files directory.
     */
    public static File getStorageDir() {
        return getInstance().context.getFilesDir();
    }
}
