package unnamed;

/**
 * Fresco's MemoryCacheParams: the most bytes and entries the cache keeps, the most bytes of its
 * unused (exclusive) entries, and the largest single value it accepts.
 */
public final class CacheParams {
    public final int maxSize;
    public final int maxEntries;
    public final int maxEvictionSize;
    public final int maxEntrySize;

    public CacheParams(int maxSize, int maxEntries, int maxEvictionSize, int maxEntrySize) {
        this.maxSize = maxSize;
        this.maxEntries = maxEntries;
        this.maxEvictionSize = maxEvictionSize;
        this.maxEntrySize = maxEntrySize;
    }
}
