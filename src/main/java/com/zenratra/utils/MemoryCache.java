/*
 * Holds values in one process-wide map, each with an expiry time on the elapsed-realtime clock, so
 * changes to the wall clock do not shorten or extend entries. put and get lock the instance, and
 * get removes expired entries only when they are read. Typed getters either type-check the stored
 * value or decode stored bytes, and a mismatch reads as null. For example, a String saved with
 * putString is null through getBytes.
 */
package com.zenratra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * CacheStore's memory layer, one per process. saveTime is in seconds; 0 or less keeps the entry
 * until it is removed. Bitmaps and drawables are held as PNG bytes and Serializable values as
 * serialized bytes, so getBytes finds them too.
 */
public class MemoryCache {
    private static MemoryCache instance;
    private final Map<String, Entry> entries = new HashMap<>();
    private Context context;

    private MemoryCache() {
    }

    public static synchronized MemoryCache getInstance(Context context) {
        if (instance == null) {
            instance = new MemoryCache();
        }
        // Replaced on every call; only getDrawable's resources and getFile use it.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void putString(String key, String value) {
        // -1 falls in put's no-expiry range, so this entry stays until it is removed or cleared.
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
        putBitmap(key, value, -1);
    }

    public void putBitmap(String key, Bitmap value, int saveTime) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect. A null bitmap throws
        // NullPointerException before anything is stored.
        value.compress(Bitmap.CompressFormat.PNG, 100, out);
        put(key, out.toByteArray(), saveTime);
    }

    public void putDrawable(String key, Drawable value) {
        putDrawable(key, value, -1);
    }

    public void putDrawable(String key, Drawable value, int saveTime) {
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without a size, so each
        // side is clamped to at least 1; for example, -1 by 48 becomes a 1x48 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(value.getIntrinsicWidth(), 1),
                Math.max(value.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints within the drawable's bounds, so they are set to fill the bitmap, and the
        // caller's drawable keeps these new bounds afterwards.
        value.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        value.draw(canvas);
        putBitmap(key, bitmap, saveTime);
    }

    public void putObject(String key, Object value) {
        // Stored as the same reference, not serialized, so getObject returns that very object and
        // getBytes finds it only if it is already a byte[].
        put(key, value, -1);
    }

    public void putSerializable(String key, Serializable value, int saveTime) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(value);
        } catch (IOException e) {
            AppLogger.error(e.getMessage());
            // On a serialization failure, such as a field that is not serializable, nothing is
            // stored and any earlier value under the key stays.
            return;
        }
        put(key, out.toByteArray(), saveTime);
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
        byte[] data = getBytes(key);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public Drawable getDrawable(String key) {
        Bitmap bitmap = getBitmap(key);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    public Object getObject(String key) {
        return get(key);
    }

    /**
     * The disk cache's file for the key, whether or not it exists.
     */
    public File getFile(String key) {
        // Only builds the file name through DiskCache; no memory entry is read or written.
        return DiskCache.getInstance(context).file(key);
    }

    public synchronized void remove(String key) {
        entries.remove(key);
    }

    public synchronized void clear() {
        entries.clear();
    }

    private synchronized void put(String key, Object value, int saveTime) {
        // For example, saveTime 60 at elapsed time 5,000 ms gives expiresAt 65,000. Multiplying by
        // 1000L happens in long, so large second counts do not overflow int.
        long expiresAt = saveTime > 0 ? SystemClock.elapsedRealtime() + saveTime * 1000L : Long.MAX_VALUE;
        entries.put(key, new Entry(value, expiresAt));
    }

    /**
     * An expired entry is dropped and reads as absent.
     */
    private synchronized Object get(String key) {
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        // With >=, an entry is gone exactly at its expiry, and entries with Long.MAX_VALUE never
        // reach this branch.
        if (SystemClock.elapsedRealtime() >= entry.expiresAt) {
            entries.remove(key);
            return null;
        }
        return entry.value;
    }

    private static class Entry {
        final Object value;
        final long expiresAt;

        Entry(Object value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }
}
