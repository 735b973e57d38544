/*
 * Multi-type key/value cache in which every put goes to a shared memory cache, and every get tries
 * that memory cache first and then the disk cache, copying a disk hit back into memory.
 * Primitives, JSON and text are stored as strings, so their getters all funnel through getString
 * and parse the result. Instances are kept in a static map keyed by cache directory path plus
 * process id, so repeated create calls in one process return the same object. The two cache layers
 * are static fields shared by every instance.
 */
package com.zenratra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *     CacheStore  ------- 多种类型缓存
 *
 *     <pre>
 *         写入内存缓存；读取时先查内存缓存，未命中再查磁盘缓存并回写内存缓存。
 *
 *         调用方法
 *             CacheStore aCache = CacheStore.create(context);
 *     </pre>
 *
 */
public class CacheStore {
    /**
     * Maps an absolute cache path with a "_" and process id suffix to its single instance.
     */
    private static Map<String, CacheStore> instances = new HashMap<>() ;
    private static final int DEFAULT_INT = -1;
    private static final float DEFAULT_FLOAT = 0f;
    private static final boolean DEFAULT_BOOLEAN = false;
    /**
     * An instance can only be obtained through create, which assigns both caches first, so
     * instance methods see them set; a later create call replaces them for every existing
     * instance.
     */
    private static MemoryCache memoryCache;
    private static DiskCache diskCache ;

    /**
     * Byte limit of 50,000,000 handed to obtain for named and file-based caches.
     */
    private static final int DEFAULT_MAX_SIZE = 50000000;
    private static final int MAX_COUNT = Integer.MAX_VALUE;
    /**
     * The directory, byte limit and count are accepted but not stored; all state lives in the
     * static caches.
     */
    private CacheStore(File  aCacheDir  , long  buffer , int count) {

    }

    /**
     * Refreshes both static caches from the context on every call, then returns this process's
     * instance for the "ACache" directory under the app cache dir.
     */
    public static CacheStore create(Context context) {
        memoryCache = MemoryCache.getInstance(context);
        diskCache = DiskCache.getInstance(context) ;
        return createNamed(context , "ACache") ;
    }

    private static CacheStore createSized(Context context , long byteCount  , int  maxCount ) {
        return obtain(new File(context.getCacheDir(), "ACache") , byteCount  , maxCount) ;
    }

    private static CacheStore createNamed(Context context , String cacheName) {
        return obtain(new File(context.getCacheDir(), cacheName) , DEFAULT_MAX_SIZE  , MAX_COUNT) ;
    }

    private static CacheStore createFromFile(File  cacheDir) {
        return obtain(cacheDir , DEFAULT_MAX_SIZE  , MAX_COUNT) ;
    }

    /**
     * Looks up or creates the instance for this directory in this process; the lookup uses
     * getAbsoluteFile() and the insert uses getAbsolutePath(), and both concatenate to the same
     * absolute path text, so a second call finds the stored instance.
     */
    private static CacheStore obtain (File  cacheDir  , long  byteCount ,int  maxcount){
        String key = cacheDir.getAbsoluteFile() + processSuffix() ;
        CacheStore cache = instances.get(key) ;
        if (cache == null) {
            cache = new CacheStore(cacheDir  , byteCount , maxcount) ;
            instances.put(cacheDir.getAbsolutePath() + processSuffix() , cache) ;
        }
        return cache ;
    }

    private static String processSuffix() {
        // Produces a suffix such as "_1234" from the current process id.
        return "_" + android.os.Process.myPid();
    }

    /**
     * 缓存----------Drawable-----------------
     * @param key 键
     * @param  value drawable
     */
    public void putDrawable(String key, Drawable value) {
        memoryCache.putDrawable(key , value);
    }

    /**
     * The saveTime argument is passed through unchanged; its meaning is defined by the memory
     * cache.
     */
    public void putDrawable(String key, Drawable value, int saveTime) {
        memoryCache.putDrawable(key , value, saveTime);
    }

    /**
     * 缓存----------String-----------------
     * @param key 键
     * @param  value 字符串
     */
    public void putString(String key, String value) {
        // Stores into the memory cache only; this class never writes to the disk cache, it only
        // reads from and removes from it.
        memoryCache.putString(key , value);
    }

    public void putString(String key, String value, int saveTime) {
        memoryCache.putString(key , value, saveTime);
    }

    /**
     * 缓存----------JSONArray-----------------
     * @param key 键
     * @param  value JSONArray
     */
    public void putJsonArray(String key, JSONArray value) {
        // Stored as the array's JSON text, so getJsonArray re-parses it and returns a new
        // JSONArray rather than the original object.
        putString(key, value.toString());
    }

    public void putJsonArray(String key, JSONArray value, int saveTime) {
        putString(key, value.toString(), saveTime);
    }

    /**
     * 缓存----------JSONObject-----------------
     * @param key 键
     * @param  value JSONObject
     */
    public void putJsonObject(String key, JSONObject value) {
        putString(key, value.toString());
    }

    public void putJsonObject(String key, JSONObject value, int saveTime) {
        putString(key, value.toString(), saveTime);
    }

    /**
     * 缓存----------byte[]-----------------
     * @param key 键
     * @param  value byte[]
     */
    public void putBytes(String key, byte[] value) {
        memoryCache.putBytes(key , value);
    }

    public void putBytes(String key, byte[] value, int saveTime) {
        memoryCache.putBytes(key , value, saveTime);
    }


    /**
     * 缓存----------boolean-----------------
     * @param key 键
     * @param  value boolean
     */
    public void putBoolean(String key, boolean value) {
        // Booleans, floats, ints and longs are all kept as their String.valueOf text, e.g. true
        // becomes "true" and 42 becomes "42", and the matching getters parse that text back.
        putString(key, String.valueOf(value));
    }

    public void putFloat(String key, float value) {
        putString(key, String.valueOf(value));
    }

    public void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public void putLong(String key, long value) {
        putString(key, String.valueOf(value));
    }

    public void putObject(String key, Object value) {
        // Stored as-is in memory, unlike the typed puts that convert to text.
        memoryCache.putObject(key , value);
    }

    /**
     * 缓存----------Serializable-----------------
     * @param key 键
     * @param  value Serializable
     */
    public void putSerializable(String key, Serializable value) {
        // Uses -1 as the saveTime for the two-argument form.
        putSerializable(key, value, -1);
    }

    public void putSerializable(String key, Serializable value, int saveTime) {
        memoryCache.putSerializable(key , value, saveTime);
    }

    public void putText(String key, String value) {
        putString(key, value);
    }


    /**
     * 根据key 清理
     * @param key 键
     */
    public void remove(String key){
        // Removes from both layers; removing from memory alone would let the next get restore the
        // value from disk.
        memoryCache.remove(key);
        diskCache.remove(key);
    }

    /**
     * 清理-所有
     */
    public void clear(){
        memoryCache.clear();
        diskCache.clear();
    }

    /**
     * Only the memory cache is asked for the file, and a file that does not exist on disk yields
     * null.
     */
    public File getFile(String key) {
        File file = memoryCache.getFile(key);
        if (file.exists())
            return file;
        return null;
    }


    /**
     * 取出----------byte[]-----------------
     * @param key 键
     */
    public byte[] getBytes(String key) {
        // A memory miss falls back to disk, and a disk hit is written back into memory through
        // putBytes so the next call is served from memory.
        byte[] data = memoryCache.getBytes(key);
        if (data == null) {
            data = diskCache.getBytes(key);
            if (data != null) {
                putBytes(key , data);
            }
        }
        return data;
    }
    /**
     * 取出----------Bitmap-----------------
     * @param key 键
     *
     */
    public Bitmap getBitmap(String key) {
        // getBytes acts as the existence check, returning null before any bitmap lookup when
        // neither layer has bytes; as a side effect, a disk hit is copied into memory.
        if (getBytes(key) == null) {
            return null;
        }
        // The bitmap is looked up separately in memory and then on disk; unlike getBytes, a disk
        // hit here is not written back.
        Bitmap bitmap = memoryCache.getBitmap(key);
        if (bitmap == null) {
            bitmap = diskCache.getBitmap(key);
        }
        return bitmap;
    }

    public boolean getBoolean(String key) {
        return getBooleanOrDefault(key, DEFAULT_BOOLEAN);
    }

    /**
     * Empty or missing text returns def, but any other text goes through Boolean.parseBoolean,
     * which is true only for "true" ignoring case, so "yes" gives false even when def is true.
     */
    public boolean getBooleanOrDefault(String key, boolean def) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        boolean result = def;
        try {
            result = Boolean.parseBoolean(value);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        return result;
    }

    /**
     * 取出----------Drawable-----------------
     * @param key 键
     */
    public Drawable getDrawable(String key) {
        if (getBytes(key) == null) {
            return null;
        }
        Drawable drawable = memoryCache.getDrawable(key);

        if (drawable == null) {
            drawable = diskCache.getDrawable(key);

        }
        return drawable;
    }



    public float getFloat(String key) {
        return getFloatOrDefault(key, DEFAULT_FLOAT);
    }


    /**
     * For example, "1.5" gives 1.5f and "" or a miss gives def, while "abc" throws
     * NumberFormatException, which is logged and leaves def.
     */
    public float getFloatOrDefault(String key, float def) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        float result = def;
        try {
            result = Float.parseFloat(value);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        return result;
    }
    public int getInt(String key) {
        return getIntOrDefault(key, DEFAULT_INT);
    }

    /**
     * "42" gives 42, while "4.2" or "3000000000" fails Integer.parseInt, is logged and returns def
     * (-1 from getInt).
     */
    public int getIntOrDefault(String key, int def) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        int result = def;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        return result;
    }

    /**
     * Text that fails to parse as a JSON array is caught and printed, leaving null as the result.
     */
    public JSONArray getJsonArray(String key) {
        String jsonString = getString(key);
        JSONArray arr = null;
        try {
            arr = new JSONArray(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arr;
    }

    public JSONObject getJsonObject(String key) {
        String jsonString = getString(key);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        return jsonObject;
    }
    public long getLong(String key) {
        // Passes DEFAULT_INT, so a missing long reads as -1.
        return getLongOrDefault(key, DEFAULT_INT);
    }

    /**
     * The default is an int widened to long; e.g. "9000000000" parses to 9000000000, while "x"
     * returns def.
     */
    public long getLongOrDefault(String key, int def) {
        String value = getString(key);
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        long result = def;
        try {
            result = Long.parseLong(value);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        return result;
    }

    public Object getObject(String key) {
        // Same memory-then-disk order as getBytes, with a disk hit stored back into memory via
        // putObject.
        Object model = memoryCache.getObject(key);
        if (model == null) {
            model = diskCache.getObject(key);
            if (model != null) {
                putObject(key , model);
            }
        }
        return model;
    }

    public Object getSerializable(String key) {
        // The bytes from getBytes (memory, then disk) are deserialized with Java object
        // serialization; a miss returns null, and any failure reading the stream is printed and
        // gives null.
        byte[] data = getBytes(key);
        if (data == null) {
            return null;
        }
        Object bean = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream ois = null;
        try {
            bis = new ByteArrayInputStream(data);
            ois = new ObjectInputStream(bis);
            bean = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed separately, so a failure closing one still lets the other
            // close.
            if (bis != null)
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (ois != null)
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return bean;
    }
    public String getString(String key) {
        String result = memoryCache.getString(key);
        // An empty string in memory counts as a miss, so "" falls through to disk; a non-empty
        // disk value is written back into memory via putString, while an empty one is returned
        // without being cached.
        if (TextUtils.isEmpty(result)) {
            result = diskCache.getString(key);
            if (!TextUtils.isEmpty(result)) {
                putString(key , result);
            }
        }
        return result;
    }

    public void putBitmap(String key, Bitmap value) {
        // Bitmaps go to memory only, and getBitmap returns them only if getBytes also finds an
        // entry for the key.
        memoryCache.putBitmap(key , value);
    }

    public void putBitmap(String key, Bitmap value, int saveTime) {
        memoryCache.putBitmap(key , value, saveTime);
    }
}
