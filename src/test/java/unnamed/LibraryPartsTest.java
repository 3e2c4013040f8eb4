/*
 * Exercises the image-loading helpers directly, without an activity: a byte-bounded LRU bitmap
 * pool with its trim levels, a count-bounded LRU cache, the size-and-config bitmap reuse strategy,
 * a one-thread priority executor that logs failing tasks, the disk cache folder and a cache that
 * keeps nothing. resource and key build minimal objects whose only behaviour is a fixed size or a
 * distinct identity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 15: the library parts do their work when called. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * getSize is the only value the pool reads from an entry here, so it alone drives eviction and
     * trimming.
     */
    private static CachedResource<Object> resource(final int size) {
        return new CachedResource<Object>() {
            @Override
            public int getSize() {
                return size;
            }
        };
    }

    private static CacheKey key() {
        // An anonymous class, not a lambda: each key must be a distinct object.
        return new CacheKey() {
            @Override
            public void updateDigest(MessageDigest messageDigest) {
            }
        };
    }

    @Test
    public void lruBitmapPoolEvictsBySizeAndTrimsAtItsLevels() {
        LruBitmapPool pool = new LruBitmapPool(100);
        List<CachedResource<?>> removed = new ArrayList<>();
        pool.setListener(removed::add);
        CacheKey a = key(), b = key(), c = key();
        CachedResource<Object> first = resource(40);
        // Capacity 100: three entries of 40 make 120, so the least recently put (first) is
        // evicted, reported to the listener, and the pool holds 80.
        pool.put(a, first);
        pool.put(b, resource(40));
        pool.put(c, resource(40));
        assertEquals(1, removed.size());
        assertSame(first, removed.get(0));
        assertNull(pool.get(a));

        // 40 and 60 are ComponentCallbacks2.TRIM_MEMORY_BACKGROUND and TRIM_MEMORY_MODERATE: 39
        // changes nothing, 40 trims 80 to 40, 60 empties the pool, each trim removing one entry
        // for a total of 3.
        pool.trimMemory(39);
        assertEquals(80, pool.size);
        pool.trimMemory(40);
        assertEquals(40, pool.size);
        pool.trimMemory(60);
        assertEquals(0, pool.size);
        assertEquals(3, removed.size());
    }

    @Test
    public void lruCacheKeepsTheRecentlyUsedEntry() {
        SimpleLruCache<String, String> cache = new SimpleLruCache<>(2);
        cache.put("a", "1");
        cache.put("b", "2");
        // Reading "a" makes it the most recent, so putting "c" into a cache of 2 evicts "b".
        cache.get("a");
        cache.put("c", "3");
        assertEquals("1", cache.get("a"));
        assertNull(cache.get("b"));
    }

    @Test
    public void sizeConfigStrategyHandsBackBitmapsUpToEightTimesTheRequest() {
        SizeConfigStrategy strategy = new SizeConfigStrategy();
        Bitmap pooled = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        strategy.put(pooled);
        // 400 bytes pooled: a 3x3 request (36 bytes, 288 at most) and another config get nothing.
        assertNull(strategy.get(3, 3, Bitmap.Config.ARGB_8888));
        assertNull(strategy.get(10, 10, Bitmap.Config.RGB_565));
        // 4x4 ARGB_8888 is 64 bytes, and 8 × 64 = 512 covers 400, so the pooled bitmap is handed
        // back resized to 4 wide; it leaves the pool, so the same request again gets null.
        Bitmap reused = strategy.get(4, 4, Bitmap.Config.ARGB_8888);
        assertSame(pooled, reused);
        assertEquals(4, reused.getWidth());
        assertNull(strategy.get(4, 4, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void priorityExecutorRunsTasksAndLogsFailures() throws Exception {
        // One thread runs tasks one at a time; the latch reaching zero shows the third task still
        // ran after the second threw.
        PriorityThreadPoolExecutor executor = new PriorityThreadPoolExecutor(1);
        CountDownLatch ran = new CountDownLatch(2);
        executor.submit((Runnable) ran::countDown);
        executor.submit((Runnable) () -> {
            throw new IllegalStateException("task failed");
        });
        executor.submit((Runnable) ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // Exactly one log under the tag, its throwable wrapping the task's IllegalStateException
        // as the cause.
        assertEquals(1, ShadowLog.getLogsForTag("PriorityExecutor").size());
        assertTrue(ShadowLog.getLogsForTag("PriorityExecutor").get(0).throwable.getCause() instanceof IllegalStateException);
    }

    @Test
    public void diskCacheNamesItsFolderAndNullCacheKeepsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getCacheDir(), "image_manager_disk_cache");
        // build creates image_manager_disk_cache under the app cache dir.
        assertEquals(folder, new DefaultCacheDirectory(context, "image_manager_disk_cache").getCacheDirectory());
        assertNotNull(new ImageDiskCache(context).build());
        assertTrue(folder.isDirectory());

        NullDiskCache cache = new NullDiskCache();
        CacheKey key = key();
        // The writer reports success, yet get still returns null: nothing is stored.
        cache.put(key, file -> true);
        assertNull(cache.get(key));
    }
}
