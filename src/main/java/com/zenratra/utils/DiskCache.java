package com.zenratra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The on-disk layer of CacheStore: one file per key in the app's cache folder "DiskCache".
 */
public class DiskCache {
    private static DiskCache instance;

    private final Context context;
    private final File dir;

    private DiskCache(Context context) {
        this.context = context;
        dir = new File(context.getCacheDir(), "DiskCache");
    }

    public static synchronized DiskCache getInstance(Context context) {
        if (instance == null) {
            instance = new DiskCache(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public byte[] getBytes(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public String getString(String key) {
        byte[] data = getBytes(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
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
        byte[] data = getBytes(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public void remove(String key) {
        file(key).delete();
    }

    public void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
