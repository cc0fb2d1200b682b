package unnamed;

/**
 * The settings (cache logger) of a ServiceRegistry.
 */
public class CacheLogger {
}
