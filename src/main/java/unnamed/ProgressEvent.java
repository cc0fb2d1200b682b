package unnamed;

/**
 * A back-gesture progress event (BackEventCompat) handed to a TransitionHandler.
 */
public interface ProgressEvent {
}
