package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * A remote image: its URL, the request headers, and whether it is fetched through the HTTP web
 * cache. Its cache key names its data in the disk cache.
 */
public class ImageModel {
    public static final Map<String, String> DEFAULT_HEADERS = Collections.emptyMap();

    public final String url;
    public final Map<String, String> headers;
    public final boolean webCache;

    public ImageModel(String url, Map<String, String> headers, boolean webCache) {
        this.url = url;
        this.headers = headers == null ? DEFAULT_HEADERS : headers;
        this.webCache = webCache;
    }

    public String toStringUrl() {
        return url;
    }

    public String getCacheKey() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageModel && getCacheKey().equals(((ImageModel) o).getCacheKey())
            && headers.equals(((ImageModel) o).headers) && webCache == ((ImageModel) o).webCache;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCacheKey(), headers, webCache);
    }

    @Override
    public String toString() {
        return getCacheKey();
    }
}
