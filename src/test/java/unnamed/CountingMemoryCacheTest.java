package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** Fresco's counting memory cache: string values sized by their length. */
@RunWith(RobolectricTestRunner.class)
public class CountingMemoryCacheTest {
    enum K implements ImageCacheKey { A, B, C, D, E }

    final List<Object> released = new ArrayList<>();
    CacheParams params = new CacheParams(10, 3, 6, 5);
    final CountingMemoryCache cache = new CountingMemoryCache(value -> ((String) value).length(), () -> params);
    final KeyTracker tracker = new KeyTracker();

    ValueReference ref(String value) {
        return ValueReference.of(value, released::add, ValueReference.defaultHandler);
    }

    void cacheAndClose(K key, String value) {
        cache.cacheValue(key, ref(value), new EntryObserver(tracker)).close();
    }

    @Test
    public void cachesHandsOutAndEvictsTheLeastRecentlyFreed() {
        cacheAndClose(K.A, "aa");
        cacheAndClose(K.B, "bbb");
        assertEquals(Arrays.asList(K.A, K.B), new ArrayList<>(tracker.keys));
        // Freed entries may hold 6 bytes: C's 2 push the oldest free entry, A, out.
        cacheAndClose(K.C, "cc");
        assertEquals(Arrays.asList("aa"), released);
        assertFalse(cache.contains(key -> key == K.A));
        assertEquals(Arrays.asList(K.B, K.C), new ArrayList<>(tracker.keys));

        ValueReference b = cache.get(K.B);
        assertEquals("bbb", b.get());
        assertEquals(Arrays.asList(K.C), new ArrayList<>(tracker.keys));
        b.close();
        cacheAndClose(K.D, "dd");
        assertEquals(Arrays.asList("aa", "cc"), released);

        assertEquals(1, cache.removeMatching(key -> key == K.B));
        assertEquals(Arrays.asList("aa", "cc", "bbb"), released);
        assertNull(cache.get(K.B));
        assertTrue(cache.contains(key -> key == K.D));
    }

    @Test
    public void limitsOrphansAndRefresh() {
        // Over the per-entry limit, then the size limit: 9 bytes in use leave room for 1.
        assertNull(cache.cache(K.A, ref("toolong")));
        ValueReference a = cache.cache(K.A, ref("aaaaa"));
        ValueReference b = cache.cache(K.B, ref("bbbb"));
        assertNull(cache.cache(K.C, ref("cc")));
        ValueReference c = cache.cache(K.C, ref("c"));
        // Count limit: three entries in use leave no room for a fourth.
        assertNull(cache.cache(K.D, ref("")));
        // A replaced entry that a client still holds is closed when that client lets go.
        ValueReference a2 = cache.cache(K.A, ref("a2"));
        assertFalse(released.contains("aaaaa"));
        a.close();
        assertEquals(Arrays.asList("aaaaa"), released);
        assertEquals("a2", a2.get());
        for (ValueReference held : Arrays.asList(a2, b, c)) {
            held.close();
        }

        // New limits are read only after five minutes.
        params = new CacheParams(100, 10, 100, 50);
        assertNull(cache.cache(K.E, ref("0123456789")));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        assertNotNull(cache.cache(K.E, ref("0123456789")));

        // A closed handle can't be read, and closing again does nothing.
        a.close();
        assertThrows(IllegalStateException.class, a::get);
        assertThrows(NullPointerException.class, () -> new CountingMemoryCache(value -> 0, () -> null));
    }
}
