package unnamed;

/**
 * Handles an error that a callback reported; CompatHelper rethrows it.
 */
public interface ErrorHandler {
    Object handleError(CallbackException error);
}
