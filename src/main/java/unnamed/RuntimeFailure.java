package unnamed;

/** A DataStore file could not be read because it is corrupt (DataStore's CorruptionException). */
public final class RuntimeFailure extends java.io.IOException {
    public RuntimeFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
