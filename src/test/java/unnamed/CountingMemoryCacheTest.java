package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.MessageDigest;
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
    enum K implements CacheKey {
        A, B, C, D, E;
        public void updateDigest(MessageDigest digest) { digest.update((byte) ordinal()); }
    }

    final List<Object> released = new ArrayList<>();
    CacheParams params = new CacheParams(10, 3, 6, 5);
    final CountingMemoryCache cache = new CountingMemoryCache(value -> ((String) value).length(), () -> params);
    final KeyTracker tracker = new KeyTracker();

    ValueReference ref(String value) {
        return ValueReference.of(value, released::add, ValueReference.defaultHandler);
    }

    /** Caches value and closes the caller's own handle, as the cache's users do. */
    ValueReference put(K key, String value, EntryObserver observer) {
        ValueReference own = ref(value);
        ValueReference client = cache.cacheValue(key, own, observer);
        own.close();
        return client;
    }

    void cacheAndClose(K key, String value) {
        put(key, value, new EntryObserver(tracker)).close();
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

        // B's caller closed its own handle after cache(): the entry holds a reference of its own.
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
        ValueReference a = put(K.A, "aaaaa", null);
        ValueReference b = put(K.B, "bbbb", null);
        assertNull(cache.cache(K.C, ref("cc")));
        ValueReference c = put(K.C, "c", null);
        // Count limit: three entries in use leave no room for a fourth.
        assertNull(cache.cache(K.D, ref("")));
        // A replaced entry that a client still holds is closed when that client lets go.
        ValueReference a2 = put(K.A, "a2", null);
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
        assertNotNull(put(K.E, "0123456789", null));

        // A closed handle can't be read, and closing again does nothing.
        a.close();
        assertThrows(IllegalStateException.class, a::get);
        assertThrows(NullPointerException.class, () -> new CountingMemoryCache(value -> 0, () -> null));
    }
}
