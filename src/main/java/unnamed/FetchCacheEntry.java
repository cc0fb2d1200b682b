package unnamed;

/** One entry of the remote-fetch cache. */
public final class FetchCacheEntry {
    public final CachedValue value;

    public FetchCacheEntry(CachedValue value) {
        this.value = value;
    }
}
