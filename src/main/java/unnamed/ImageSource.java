package unnamed;

import java.util.HashMap;
import java.util.Objects;

/**
 * One source of the view's source prop: uri, intrinsic size and density, the placeholder key
 * (ThumbHash or data URI, cacheKey), request headers and cache policy ("disk", "memory", "web").
 */
public final class ImageSource {
    public String uri;
    public double width;
    public double height;
    public double density = 1;
    public boolean hasDensity;
    public String cacheKey;
    public HashMap headers;
    public String cache;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageSource)) return false;
        ImageSource s = (ImageSource) o;
        return Objects.equals(uri, s.uri) && width == s.width && height == s.height && density == s.density
            && hasDensity == s.hasDensity && Objects.equals(cacheKey, s.cacheKey)
            && Objects.equals(headers, s.headers) && Objects.equals(cache, s.cache);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, width, height, density, cacheKey, headers, cache);
    }
}
