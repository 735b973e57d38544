/*
 * Static wrappers over the process-wide default MMKV instance for reading and writing typed values
 * by key. One-argument getters fall back to -1 for numbers, false for booleans and the empty
 * string for strings, while the two-argument overloads take the fallback from the caller. put
 * dispatches on the runtime type of an Object to the matching typed writer. Every call goes
 * through MMKV.defaultMMKV(), so MMKV must be initialized before any method here runs.
 */
package com.torvavel.work.bus.query.util;

import com.tencent.mmkv.MMKV;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MmkvPrefs {

    public static float getFloat(String name) {
        // With -1 as the fallback, a stored -1 and a missing key read back the same; the other
        // numeric getters below share this.
        return MMKV.defaultMMKV().decodeFloat(name, -1);
    }

    public static double getDouble(String name) {
        return MMKV.defaultMMKV().decodeDouble(name, -1);
    }

    public static boolean getBoolean(String name) {
        return MMKV.defaultMMKV().decodeBool(name, false);
    }

    public static int getInt(String name) {
        return MMKV.defaultMMKV().decodeInt(name, -1);
    }

    public static long getLong(String name) {
        return MMKV.defaultMMKV().decodeLong(name, -1);
    }


    public static String getString(String name) {
        // A missing key reads as an empty string, never null, unlike the two-argument overload,
        // which returns whatever default the caller passes.
        return MMKV.defaultMMKV().decodeString(name, "");
    }

    public static void putFloat(String name, float value) {
        MMKV.defaultMMKV().encode(name, value);
    }

    public static void putDouble(String name, double value) {
        MMKV.defaultMMKV().encode(name, value);
    }

    public static void putInt(String name, int value) {
        MMKV.defaultMMKV().encode(name, value);
    }

    public static void putLong(String name, long value) {
        MMKV.defaultMMKV().encode(name, value);
    }

    public static void putBoolean(String name, boolean value) {
        MMKV.defaultMMKV().encode(name, value);
    }

    public static void putString(String name, String value) {
        MMKV.defaultMMKV().encode(name, value);
    }


    /**
     * Values of any other type, such as a Short, and null match no branch, so nothing is written
     * and no error is raised.
     */
    public static void put(String name, Object value) {
        if (value instanceof String) {
            putString(name, (String) value);
        } else if (value instanceof Integer) {
            // The cast unboxes to int, so the typed putInt overload stores it.
            putInt(name, (Integer) value);
        } else if (value instanceof Float) {
            putFloat(name, (Float) (value));
        } else if (value instanceof Double) {
            putDouble(name, (Double) value);
        } else if (value instanceof Boolean) {
            putBoolean(name, (Boolean) value);
        } else if (value instanceof Long) {
            putLong(name, (Long) value);
        }
    }

    /**
     * Overloads with caller-supplied defaults, for keys where -1, false or an empty string is a
     * meaningful stored value.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return MMKV.defaultMMKV().decodeFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }

    public static double getDouble(String key, double defaultValue) {
        return MMKV.defaultMMKV().decodeDouble(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static Set<String> getStringSet(String key) {
        // A missing key yields a new empty LinkedHashSet, which keeps insertion order.
        return MMKV.defaultMMKV().getStringSet(key, new LinkedHashSet<String>());
    }

    public static void putStringSet(String key, Set<String> set) {
        MMKV.defaultMMKV().putStringSet(key, set);
    }
}
