/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package unnamed;

public class InvalidStateException extends RuntimeException {
    public InvalidStateException(String description) {
        super(description);
    }
}
