package com.zenratra.sdk.dataacqu.utils;

import com.torvavel.work.bus.query.util.MmkvPrefs;

/**
 * The SDK's small persistent values, kept in the app's MMKV store.
 */
public class Storage {
    private static final Storage INSTANCE = new Storage();

    public static Storage getInstance() {
        return INSTANCE;
    }

    /** The stored int, 0 when none. */
    public int getInt(String key) {
        return MmkvPrefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        MmkvPrefs.putInt(key, value);
    }

    public void putString(String key, String value) {
        MmkvPrefs.putString(key, value);
    }
}
