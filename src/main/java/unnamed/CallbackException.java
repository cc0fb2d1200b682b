package unnamed;

/**
 * An error that a callback reported.
 */
public class CallbackException extends RuntimeException {
    public CallbackException(String message, Throwable cause) {
        super(message, cause);
    }
}
