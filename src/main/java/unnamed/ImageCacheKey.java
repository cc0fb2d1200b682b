package unnamed;

/** Fresco's CacheKey: the key type of the image memory caches. */
public interface ImageCacheKey {
}
