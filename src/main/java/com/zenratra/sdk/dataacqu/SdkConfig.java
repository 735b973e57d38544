package com.zenratra.sdk.dataacqu;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the data SDK. The data service's address is the setting "zenratra.server" (system
 * property, default this machine).
 */
public class SdkConfig {
    private static final String SERVER = System.getProperty("zenratra.server", "http://localhost:8090");

    public static String v5DataUrl = SERVER + "/track/v5/";
    public static String v5DataUrlInland = SERVER + "/track/v5/inland/";
    public static String v3DataUrl = SERVER + "/track/v3/";

    /** Most events kept while unsent. */
    public static int maxStoredCount = 10000;
    /** How long unsent events are kept. */
    public static long expireMillis = 7L * 24 * 60 * 60 * 1000;

    private static final SdkConfig INSTANCE = new SdkConfig();

    public boolean inland = false;
    /** 0 test, 1 production. */
    public int environment = 1;
    public String appId = "";
    public String deviceId = "";
    public List<String> testDeviceIds = new ArrayList<>();
    public String regData = "";

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public static boolean isStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static File getStorageDir() {
        return Environment.getExternalStorageDirectory();
    }
}
