package unnamed;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import java.util.HashMap;

/** A source given to the module: {uri, headers, cache, diskCache (default true)}. */
public final class PreloadSourceSpec {
    public final String uri;
    public final HashMap headers;
    public final String cache;
    public final boolean diskCache;

    public PreloadSourceSpec(ReadableMap map) {
        uri = map.hasKey("uri") && map.getType("uri") == ReadableType.String ? map.getString("uri") : null;
        headers = map.hasKey("headers") && !map.isNull("headers") ? map.getMap("headers").toHashMap() : null;
        cache = map.hasKey("cache") && !map.isNull("cache") ? map.getString("cache") : null;
        diskCache = !map.hasKey("diskCache") || map.isNull("diskCache") || map.getBoolean("diskCache");
    }

    public boolean hasUri() {
        return uri != null && !uri.isEmpty();
    }
}
