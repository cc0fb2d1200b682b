package unnamed;

import java.util.Map;

/** A remote image whose disk-cache key is given instead of taken from its URL. */
public final class CacheKeyUrl extends ImageModel {
    public final String cacheKey;

    public CacheKeyUrl(String cacheKey, Map<String, String> headers, String url) {
        super(url, headers, false);
        this.cacheKey = cacheKey;
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }
}
