package unnamed;

/** A time server's answer that the clock sync does not accept. */
public final class TimeSyncException extends RuntimeException {
    public TimeSyncException(String message) {
        super(message);
    }
}
