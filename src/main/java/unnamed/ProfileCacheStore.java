package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The remote-fetch cache by key. */
public class ProfileCacheStore {
    public final Map<String, FetchCacheEntry> entries = new HashMap<>();

    public synchronized FetchCacheEntry get(ProfileDataRequest request) {
        return entries.get(request.key);
    }
}
