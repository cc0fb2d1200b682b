package unnamed;

/**
 * The status monitor of a ServiceRegistry.
 */
public class StatusMonitor {
}
