package unnamed;

/**
 * Marks a TransitionHandler whose transition can follow a gesture's progress.
 */
public interface SeekableHandler {
}
