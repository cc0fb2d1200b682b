package unnamed;

/**
 * Closing a client's reference to a cache entry (Fresco's releaseClientReference): the entry loses
 * a client; with none left and still cached, it becomes exclusive (evictable) and its observer
 * tracks its key; an orphan with no clients has its value closed. Then the limits are applied.
 */
public final class EntryReleaser implements ValueReference.Releaser {
    public final CountingMemoryCache cache;
    public final MemoryCacheEntry entry;

    public EntryReleaser(CountingMemoryCache cache, MemoryCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void release(Object value) {
        boolean madeExclusive;
        ValueReference toClose;
        synchronized (this.cache) {
            Checks.checkState(this.entry.clientCount > 0);
            this.entry.clientCount--;
            madeExclusive = !this.entry.isOrphan && this.entry.clientCount == 0;
            if (madeExclusive) {
                ((EntryMap) this.cache.exclusiveEntries).put(this.entry.key, this.entry);
            }
            toClose = this.cache.getReleasableReference(this.entry);
        }
        ValueReference.closeSafely(toClose);
        if (madeExclusive && this.entry.observer != null) {
            KeyTracker tracker = this.entry.observer.tracker;
            synchronized (tracker) {
                tracker.keys.add(this.entry.key);
            }
        }
        this.cache.refreshParams();
        this.cache.trimToBounds();
    }
}
