package com.zenratra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-memory layer of CacheStore. A value put with saveTime (seconds) is gone after that
 * time; without one, or with saveTime 0 or less, it stays. getFile names the file a key would
 * have in the cache folder (this layer writes none).
 */
public class MemoryCache {
    private static MemoryCache instance;

    private final File dir;
    private final Map<String, Object> values = new ConcurrentHashMap<>();
    private final Map<String, Long> expiries = new ConcurrentHashMap<>();

    private MemoryCache(Context context) {
        dir = new File(context.getCacheDir(), "MemoryCache");
    }

    public static synchronized MemoryCache getInstance(Context context) {
        if (instance == null) {
            instance = new MemoryCache(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private void put(String key, Object value, int saveTime) {
        if (value == null) {
            remove(key);
            return;
        }
        values.put(key, value);
        if (saveTime > 0) {
            expiries.put(key, System.currentTimeMillis() + saveTime * 1000L);
        } else {
            expiries.remove(key);
        }
    }

    private Object get(String key) {
        Long expiry = expiries.get(key);
        if (expiry != null && expiry < System.currentTimeMillis()) {
            remove(key);
            return null;
        }
        return values.get(key);
    }

    public void putString(String key, String value) {
        put(key, value, -1);
    }

    public void putString(String key, String value, int saveTime) {
        put(key, value, saveTime);
    }

    public void putBytes(String key, byte[] value) {
        put(key, value, -1);
    }

    public void putBytes(String key, byte[] value, int saveTime) {
        put(key, value, saveTime);
    }

    public void putBitmap(String key, Bitmap value) {
        put(key, value, -1);
    }

    public void putBitmap(String key, Bitmap value, int saveTime) {
        put(key, value, saveTime);
    }

    public void putDrawable(String key, Drawable value) {
        put(key, value, -1);
    }

    public void putDrawable(String key, Drawable value, int saveTime) {
        put(key, value, saveTime);
    }

    public void putObject(String key, Object value) {
        put(key, value, -1);
    }

    public void putSerializable(String key, Serializable value, int saveTime) {
        put(key, value, saveTime);
    }

    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public byte[] getBytes(String key) {
        Object value = get(key);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    public Bitmap getBitmap(String key) {
        Object value = get(key);
        return value instanceof Bitmap ? (Bitmap) value : null;
    }

    public Drawable getDrawable(String key) {
        Object value = get(key);
        return value instanceof Drawable ? (Drawable) value : null;
    }

    public Object getObject(String key) {
        return get(key);
    }

    public File getFile(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void remove(String key) {
        values.remove(key);
        expiries.remove(key);
    }

    public void clear() {
        values.clear();
        expiries.clear();
    }
}
