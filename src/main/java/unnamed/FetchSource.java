package unnamed;

/** Where a cached value last came from. */
public enum FetchSource {
    CACHE,
    NETWORK
}
