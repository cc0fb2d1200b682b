package unnamed;

/**
 * Thrown by Tagged.withName when no Tagged can be made for the name.
 */
public class TagException extends Exception {
    public TagException(String message) {
        super(message);
    }
}
