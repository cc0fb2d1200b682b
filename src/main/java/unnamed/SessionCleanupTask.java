package unnamed;

import java.util.Map;

/** Drops one key from the store and from the cache index (BackgroundTask op 5). */
public class SessionCleanupTask {
    public final Map store;
    public final CacheManager cacheManager;

    public SessionCleanupTask(Map store, CacheManager cacheManager) {
        this.store = store;
        this.cacheManager = cacheManager;
    }
}
