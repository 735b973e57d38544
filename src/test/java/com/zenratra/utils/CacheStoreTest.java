/*
 * Tests CacheStore on the Robolectric application, clearing it before each test. The tests cover
 * storing and reading back each value kind, expiry driven by the shadow system clock, and remove
 * and clear across in-memory entries and files in the ACache folder under the cache directory.
 */
package com.zenratra.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {
    private Application app;
    private CacheStore cache;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        cache = CacheStore.create(app);
        // Clearing first starts each test from an empty cache, whatever earlier tests stored.
        cache.clear();
    }

    @Test
    public void putAndGetEachKind() {
        cache.putString("s", "hello");
        cache.putBytes("b", new byte[]{1, 2, 3});
        cache.putBitmap("bmp", Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888));
        Object object = new Object();
        cache.putObject("o", object);
        cache.putSerializable("ser", new ArrayList<>(Arrays.asList("a", "b")));
        cache.putInt("i", 42);

        assertEquals("hello", cache.getString("s"));
        assertArrayEquals(new byte[]{1, 2, 3}, cache.getBytes("b"));
        Bitmap bitmap = cache.getBitmap("bmp");
        assertEquals(7, bitmap.getWidth());
        assertEquals(5, bitmap.getHeight());
        // assertSame requires getObject to return the very instance stored, not a copy.
        assertSame(object, cache.getObject("o"));
        assertEquals(Arrays.asList("a", "b"), cache.getSerializable("ser"));
        assertEquals(42, cache.getInt("i"));
    }

    @Test
    public void entriesExpireAfterTheirSaveTime() {
        // The third argument is the save time in seconds. After the shadow clock moves 2 s
        // forward, the 1-second entry must read as null while the 60-second entry is still
        // returned.
        cache.putString("short", "v", 1);
        cache.putBytes("long", new byte[]{9}, 60);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertNull(cache.getString("short"));
        assertArrayEquals(new byte[]{9}, cache.getBytes("long"));
    }

    @Test
    public void removeAndClearEmptyBothLayers() throws Exception {
        File dir = new File(app.getCacheDir(), "ACache");
        dir.mkdirs();
        // The file is written by hand, named by the key's String.hashCode inside ACache. getString
        // must find it, so lookups fall through to disk under that naming.
        Files.write(new File(dir, String.valueOf("disk".hashCode())).toPath(), "from disk".getBytes("UTF-8"));
        assertEquals("from disk", cache.getString("disk"));

        cache.putString("a", "1");
        cache.putString("b", "2");
        cache.remove("a");
        assertNull(cache.getString("a"));
        assertEquals("2", cache.getString("b"));
        cache.clear();
        assertNull(cache.getString("b"));
        // clear must also delete the hand-written file, not only the entries put through the
        // cache.
        assertNull(cache.getString("disk"));
    }
}
