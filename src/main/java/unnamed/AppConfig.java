package unnamed;

/**
 * The configuration of a ServiceRegistry.
 */
public class AppConfig {
}
