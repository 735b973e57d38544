/*
 * Reads values back from files in the app cache's ACache folder, one file per key. Every typed
 * getter goes through getBytes and then decodes the bytes as UTF-8 text, an image, or a serialized
 * object, so a read or decode failure gives null rather than an exception. getInstance keeps a
 * single object whose context each call replaces.
 */
package com.zenratra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;

/**
 * CacheStore's disk layer: one file per key in the app's cache directory "ACache", named by the
 * key's hashCode. Strings are UTF-8 text, bitmaps and drawables image bytes, objects serialized.
 * CacheStore reads, removes and clears it.
 */
public class DiskCache {
    private static DiskCache instance;
    private Context context;

    private DiskCache() {
    }

    public static synchronized DiskCache getInstance(Context context) {
        if (instance == null) {
            instance = new DiskCache();
        }
        // Reset on every call, so the most recent caller's application context is the one used for
        // the cache directory and resources.
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * Package-private so MemoryCache.getFile names the same file. For example, key "a" has
     * hashCode 97 and maps to cache/ACache/97, and negative hash codes give names with a leading
     * minus sign.
     */
    File file(String key) {
        return new File(new File(context.getCacheDir(), "ACache"), String.valueOf(key.hashCode()));
    }

    public String getString(String key) {
        byte[] data = getBytes(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * A missing or unreadable file gives null.
     */
    public byte[] getBytes(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            // read may return fewer bytes than asked, so it loops until the buffer is full or the
            // stream ends.
            while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
                off += n;
            }
            return data;
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
            return null;
        }
    }

    public Bitmap getBitmap(String key) {
        byte[] data = getBytes(key);
        // decodeByteArray returns null for bytes that are not an image, so an entry holding text
        // reads as a null bitmap.
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public Drawable getDrawable(String key) {
        Bitmap bitmap = getBitmap(key);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    public Object getObject(String key) {
        byte[] data = getBytes(key);
        if (data == null) {
            return null;
        }
        // Any failure, such as an unknown class or bytes that are not a serialized object, is
        // logged and returns null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
            return null;
        }
    }

    public void remove(String key) {
        // The result of delete is ignored, so removing a key with no file does nothing.
        file(key).delete();
    }

    public void clear() {
        // listFiles returns null while the ACache folder does not exist yet, so clearing an empty
        // cache does nothing.
        File[] files = new File(context.getCacheDir(), "ACache").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
