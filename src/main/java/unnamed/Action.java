package unnamed;

/**
 * A task with no result.
 */
public interface Action extends Runnable {
}
