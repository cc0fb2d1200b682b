package unnamed;

/** A model that is looked up in the disk cache by its given key. */
public final class CacheKeySource extends ModelHolder {
    public CacheKeySource(CacheKeyUrl url) {
        super(url);
    }
}
