package unnamed;

/**
 * The dispatcher of a ServiceRegistry; flushTarget hands on what it holds.
 */
public interface Dispatcher {
    void flushTarget();
}
