package unnamed;

/**
 * The services a component reaches through its registry (ValueHolder kind 21).
 */
public interface ServiceScope {
    StatusMonitor getStatusMonitor();

    android.content.Context getContext();

    AppConfig getConfig();

    Dispatcher getDispatcher();

    CacheLogger getSettings();
}
