package unnamed;

/**
 * Fresco's counting-cache entry: a key, the cache's own reference to its value (a clone of the
 * caller's, which the caller may close), how many clients hold it, and whether it has left the
 * cache (orphan). size -1 means the size is not given.
 */
public final class MemoryCacheEntry {
    public final Object key;
    public final ValueReference valueRef;
    public final EntryObserver observer;
    public final int size;
    public int clientCount;
    public boolean isOrphan;

    public MemoryCacheEntry(Object key, ValueReference valueRef, EntryObserver observer, int size) {
        this.key = key;
        this.valueRef = valueRef.clone();
        this.observer = observer;
        this.size = size;
    }
}
