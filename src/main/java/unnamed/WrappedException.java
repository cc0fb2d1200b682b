/*
 * Final CodedException subclass that passes an int code and a causing Exception to its parent.
 */
package unnamed;

public final class WrappedException extends CodedException {
    public WrappedException(int code, Exception cause) {
        super(code, cause);
    }
}
