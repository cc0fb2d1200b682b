package unnamed;

/**
 * An exception that carries a numeric code with its cause.
 */
public class CodedException extends Exception {
    public final int code;

    public CodedException(int code, Exception cause) {
        super(cause);
        this.code = code;
    }
}
