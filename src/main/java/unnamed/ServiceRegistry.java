package unnamed;

/**
 * The services of ValueHolder kind 21. The monitor and the dispatcher are set late, so readers check
 * them first.
 */
public class ServiceRegistry {
    public android.content.Context context;
    public AppConfig config;
    public StatusMonitor monitor;
    public Dispatcher dispatcher;
    public CacheLogger cacheLogger;

    /**
     * Throws IllegalStateException when a service has not been set yet.
     */
    public static void checkInitialized(Object service) {
        if (service == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
