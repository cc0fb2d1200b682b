package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The disk cache's index: entries and files by key name, changed together under lock. */
public class CacheManager {
    public final Object lock = new Object();
    public final Map<String, Object> cacheMap = new HashMap<>();
    public final Map<String, Object> fileMap = new HashMap<>();
    public final CacheErrorReporter reporter = new CacheErrorReporter();
}
