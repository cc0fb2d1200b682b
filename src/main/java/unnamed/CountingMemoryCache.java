/*
 * Keeps values in a memory cache bounded by entry count and byte size, and hands out counted
 * references to them. The code treats exclusiveEntries as the idle part of cachedEntries: in-use
 * totals are computed as cached minus exclusive, and evicting a key removes it from both maps.
 * Lookups and inserts take a reference through acquireReference; afterwards refreshParams may
 * reload the limits and trimToBounds evicts idle entries until the idle set fits the room in-use
 * entries leave. Values are closed outside the cache lock, and only for entries that are orphaned
 * and have no clients.
 */
package unnamed;

import android.os.SystemClock;

import com.google.common.base.Predicate;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class CountingMemoryCache implements ValueCache, EntryCache {
    public Object cacheParams;
    public Object cachedEntries;
    public Object exclusiveEntries;
    /**
     * Uptime in milliseconds when the limits were last loaded, compared against the five-minute
     * window in refreshParams; the second constructor stores an interval here instead.
     */
    public long lastTrimTimeMs;
    public Object paramsSupplier;
    public Object sizer;

    /**
     * The first limits are loaded eagerly, and a null from the supplier fails construction at
     * once, so cacheParams holds a value after this constructor.
     */
    public CountingMemoryCache(SizeMeasurer sizer, Supplier paramsSupplier) {
        new WeakHashMap();
        this.sizer = sizer;
        this.exclusiveEntries = new EntryMap(new TaggedHolder(this, sizer));
        this.cachedEntries = new EntryMap(new TaggedHolder(this, sizer));
        this.paramsSupplier = paramsSupplier;
        Object object = paramsSupplier.get();
        Checks.checkNotNull(object, "mMemoryCacheParamsSupplier returned null");
        this.cacheParams = (CacheParams) object;
        this.lastTrimTimeMs = SystemClock.uptimeMillis();
    }

    /**
     * Drops the entry's key from its observer's tracker while holding the tracker's lock; a null
     * entry or one without an observer is ignored. Callers use it for entries taken out of
     * exclusiveEntries.
     */
    public static void releaseReference(MemoryCacheEntry entry) {
        if (entry != null) {
            EntryObserver observer = entry.observer;
            if (observer != null) {
                CacheKey key = (CacheKey) entry.key;
                KeyTracker tracker = observer.tracker;
                synchronized (tracker) {
                    tracker.keys.remove(key);
                }
            }
        }
    }

    @Override
    public final synchronized boolean contains(Predicate predicate) {
        // True when any cached entry, in use or idle, matches the predicate.
        return !((EntryMap) this.cachedEntries).getMatchingEntries(predicate).isEmpty();
    }

    /**
     * Replaces whatever entry the key had and returns a counted reference to the new value, or
     * null when the value breaks a limit. The displaced entry is orphaned, and its value is closed
     * only if no client still holds it.
     */
    public final ValueReference cacheValue(Object key, ValueReference valueRef, EntryObserver observer) {
        key.getClass();
        valueRef.getClass();
        this.refreshParams();
        MemoryCacheEntry oldExclusive;
        ValueReference oldRefToClose;
        ValueReference clientRef;
        synchronized (this) {
            oldExclusive = (MemoryCacheEntry) ((EntryMap) this.exclusiveEntries).remove(key);
            MemoryCacheEntry oldEntry = (MemoryCacheEntry) ((EntryMap) this.cachedEntries).remove(key);
            boolean canCache = true;
            clientRef = null;
            if (oldEntry != null) {
                synchronized (this) {
                    // An entry may be orphaned only once; finding it already orphaned means it was
                    // removed twice.
                    Checks.checkState(!oldEntry.isOrphan);
                    oldEntry.isOrphan = true;
                }
                oldRefToClose = this.getReleasableReference(oldEntry);
            } else {
                oldRefToClose = null;
            }
            Object value = valueRef.get();
            int valueSize = ((SizeMeasurer) this.sizer).sizeOf(value);
            // The value must fit the per-entry limit and the room left beside the entries in use
            synchronized (this) {
                if (valueSize > ((CacheParams) this.cacheParams).maxEntrySize) {
                    canCache = false;
                } else {
                    int inUseCount;
                    synchronized (this) {
                        inUseCount = ((EntryMap) this.cachedEntries).getCount() - ((EntryMap) this.exclusiveEntries).getCount();
                    }
                    // One slot is reserved for the new value: with maxEntries 10, nine in-use
                    // entries still pass and ten are rejected.
                    if (inUseCount > ((CacheParams) this.cacheParams).maxEntries - 1) {
                        canCache = false;
                    } else {
                        int inUseSize;
                        synchronized (this) {
                            inUseSize = ((EntryMap) this.cachedEntries).getSizeInBytes() - ((EntryMap) this.exclusiveEntries).getSizeInBytes();
                        }
                        int maxSize = ((CacheParams) this.cacheParams).maxSize;
                        // With maxSize 1000, 800 bytes in use and a value of 250 bytes, 800 > 750
                        // so the value is not cached.
                        if (inUseSize > maxSize - valueSize) {
                            canCache = false;
                        }
                    }
                }
            }
            if (canCache) {
                MemoryCacheEntry newEntry = new MemoryCacheEntry(key, valueRef, observer, -1);
                ((EntryMap) this.cachedEntries).put(key, newEntry);
                // Counting the caller's reference marks the new entry as in use from the start; it
                // is not placed in exclusiveEntries here.
                clientRef = this.acquireReference(newEntry);
            }
        }
        // Cleanup runs after the lock is released: the displaced value is closed, the displaced
        // idle entry's key leaves its tracker, and then the cache is trimmed to the possibly
        // smaller room left.
        ValueReference.closeSafely(oldRefToClose);
        CountingMemoryCache.releaseReference(oldExclusive);
        this.trimToBounds();
        return clientRef;
    }

    @Override
    public final int removeMatching(Predicate filter) {
        ArrayList oldEntries;
        ArrayList oldExclusives;
        synchronized (this) {
            oldExclusives = ((EntryMap) this.exclusiveEntries).removeAll(filter);
            oldEntries = ((EntryMap) this.cachedEntries).removeAll(filter);
            // Orphaning while still holding the lock means the loop below closes only values whose
            // entries have no clients; values still referenced stay open.
            this.markEntries(oldEntries);
        }
        Iterator iterator = oldEntries.iterator();
        while (iterator.hasNext()) {
            ValueReference.closeSafely(this.getReleasableReference((MemoryCacheEntry) iterator.next()));
        }
        iterator = oldExclusives.iterator();
        while (iterator.hasNext()) {
            CountingMemoryCache.releaseReference((MemoryCacheEntry) iterator.next());
        }
        this.refreshParams();
        this.trimToBounds();
        return oldEntries.size();
    }

    /**
     * Marks each entry as orphaned and fails if one already is; a null list, which evictEntries
     * returns when nothing is evicted, does nothing.
     */
    public final synchronized void markEntries(ArrayList entries) {
        if (entries == null) {
            return;
        }
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            MemoryCacheEntry entry = (MemoryCacheEntry) iterator.next();
            synchronized (this) {
                entry.getClass();
                Checks.checkState(entry.isOrphan ^ true);
                entry.isOrphan = true;
            }
        }
    }

    /**
     * Evicts idle entries until their count and byte size fit what the limits leave after the
     * in-use entries.
     */
    public final void trimToBounds() {
        ArrayList evicted;
        synchronized (this) {
            ((CacheParams) this.cacheParams).getClass();
            int maxEntries = ((CacheParams) this.cacheParams).maxEntries;
            int inUseCount;
            synchronized (this) {
                inUseCount = ((EntryMap) this.cachedEntries).getCount() - ((EntryMap) this.exclusiveEntries).getCount();
            }
            // Idle entries may fill the slots that in-use entries leave free: maxEntries 100 with
            // 70 in use allows 30 idle entries, and a negative result is clamped to zero by
            // evictEntries.
            int maxCount = Math.min(Integer.MAX_VALUE, maxEntries - inUseCount);
            CacheParams params = (CacheParams) this.cacheParams;
            int maxEvictionSize = params.maxEvictionSize;
            int maxSize = params.maxSize;
            int inUseSize;
            synchronized (this) {
                inUseSize = ((EntryMap) this.cachedEntries).getSizeInBytes() - ((EntryMap) this.exclusiveEntries).getSizeInBytes();
            }
            // The byte budget for idle entries is the smaller of maxEvictionSize and the bytes
            // in-use entries leave free, for example min(400, 1000 - 700) = 300.
            evicted = this.evictEntries(maxCount, Math.min(maxEvictionSize, maxSize - inUseSize));
            this.markEntries(evicted);
        }
        // Values are closed before keys are released from their trackers, and both happen outside
        // the cache lock.
        if (evicted != null) {
            Iterator iterator = evicted.iterator();
            while (iterator.hasNext()) {
                ValueReference.closeSafely(this.getReleasableReference((MemoryCacheEntry) iterator.next()));
            }
        }
        if (evicted != null) {
            Iterator iterator = evicted.iterator();
            while (iterator.hasNext()) {
                CountingMemoryCache.releaseReference((MemoryCacheEntry) iterator.next());
            }
        }
    }

    /**
     * Reloads the limits from the supplier at most once every 300000 ms of uptime (five minutes);
     * calls within that window keep the current limits.
     */
    public final synchronized void refreshParams() {
        long l = this.lastTrimTimeMs;
        ((CacheParams) this.cacheParams).getClass();
        if (l + 300000L > SystemClock.uptimeMillis()) {
            return;
        }
        this.lastTrimTimeMs = SystemClock.uptimeMillis();
        CacheParams params = (CacheParams) ((Supplier) this.paramsSupplier).get();
        // A null from the supplier throws here after lastTrimTimeMs has already moved on, so the
        // old limits stay until the next window.
        Checks.checkNotNull(params, "mMemoryCacheParamsSupplier returned null");
        this.cacheParams = params;
    }

    @Override
    public final ValueReference get(Object key) {
        key.getClass();
        MemoryCacheEntry oldExclusive;
        ValueReference clientRef;
        synchronized (this) {
            // A hit makes the entry in use, so it leaves the idle set before a reference is handed
            // out, and its key then leaves its observer's tracker.
            oldExclusive = (MemoryCacheEntry) ((EntryMap) this.exclusiveEntries).remove(key);
            EntryMap cached = (EntryMap) this.cachedEntries;
            Object object;
            synchronized (cached) {
                object = cached.map.get(key);
            }
            MemoryCacheEntry entry = (MemoryCacheEntry) object;
            clientRef = entry != null ? this.acquireReference(entry) : null;
        }
        CountingMemoryCache.releaseReference(oldExclusive);
        this.refreshParams();
        // Trimming after the lookup also applies any limits that refreshParams has just loaded.
        this.trimToBounds();
        return clientRef;
    }

    @Override
    public final ValueReference cache(Object key, ValueReference valueRef) {
        return this.cacheValue(key, valueRef, null);
    }

    /**
     * Counts one more client on the entry and wraps its value in a reference whose EntryReleaser
     * is bound to this cache and entry; an orphaned entry cannot be acquired.
     */
    public final ValueReference acquireReference(final MemoryCacheEntry entry) {
        synchronized (this) {
            synchronized (this) {
                Checks.checkState(entry.isOrphan ^ true);
                entry.clientCount++;
            }
            return ValueReference.of(entry.valueRef.get(), new EntryReleaser(this, entry), ValueReference.defaultHandler);
        }
    }

    /**
     * Returns the entry's value reference only when the entry is orphaned and has no clients, and
     * null otherwise; callers pass the result straight to closeSafely.
     */
    public synchronized ValueReference getReleasableReference(MemoryCacheEntry entry) {
        ValueReference valueRef;
        entry.getClass();
        boolean releasable = entry.isOrphan && entry.clientCount == 0;
        if (releasable) {
            valueRef = entry.valueRef;
        } else {
            valueRef = null;
        }
        return valueRef;
    }

    /**
     * Removes idle entries in the idle map's key iteration order until both its count and its byte
     * size fit. It returns the matching entries removed from cachedEntries, or null when nothing
     * exceeds the limits.
     */
    public final synchronized ArrayList evictEntries(int maxCount, int maxSize) {
        // A negative budget becomes zero, which evicts every idle entry.
        int count = Math.max(maxCount, 0);
        int size = Math.max(maxSize, 0);
        if (((EntryMap) this.exclusiveEntries).getCount() <= count && ((EntryMap) this.exclusiveEntries).getSizeInBytes() <= size) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // With limits of 3 entries and 300 bytes, an idle set of five 100-byte entries loses its
        // first two keys.
        while (((EntryMap) this.exclusiveEntries).getCount() > count || ((EntryMap) this.exclusiveEntries).getSizeInBytes() > size) {
            EntryMap exclusive = (EntryMap) this.exclusiveEntries;
            Object key;
            synchronized (exclusive) {
                if (exclusive.map.isEmpty()) {
                    key = null;
                } else {
                    key = exclusive.map.keySet().iterator().next();
                }
            }
            if (key == null) {
                // Reached only when the idle map reports a nonzero count or size while holding no
                // keys, that is when its totals disagree with its contents.
                throw new IllegalStateException(String.format("key is null, but exclusiveEntries count: %d, size: %d",
                        Integer.valueOf(((EntryMap) this.exclusiveEntries).getCount()),
                        Integer.valueOf(((EntryMap) this.exclusiveEntries).getSizeInBytes())));
            }
            ((EntryMap) this.exclusiveEntries).remove(key);
            arrayList.add((MemoryCacheEntry) ((EntryMap) this.cachedEntries).remove(key));
        }
        return arrayList;
    }

    /**
     * Fills the same fields with different objects: the remote client and local store, a
     * five-minute interval, a queue, a FlushTask bound to this instance and a coroutine scope.
     */
    public CountingMemoryCache(RemoteClient client, LocalStore store) {
        Duration.Companion companion = DurationValue.companion;
        long interval = DurationValue.toMillis(DurationKt.toDuration(5, DurationUnit.MINUTES));
        this.exclusiveEntries = client;
        this.cachedEntries = store;
        // Five minutes converted to milliseconds through the Duration helpers.
        this.lastTrimTimeMs = interval;
        this.sizer = new ConcurrentLinkedQueue();
        this.paramsSupplier = new FlushTask(this);
        Dispatchers handle = Dispatchers.INSTANCE;
        // Work launched on this scope runs on the IO dispatcher with at most four tasks at once.
        this.cacheParams = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().limitedParallelism(4, null));
    }

    /**
     * Leaves every reference field null and lastTrimTimeMs at zero.
     */
    public CountingMemoryCache() {}
}
