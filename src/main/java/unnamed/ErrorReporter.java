package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static IllegalStateException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException report(Object error) {
        throw error instanceof Throwable ? new IllegalStateException((Throwable) error) : new IllegalStateException(String.valueOf(error));
    }

    public static IllegalStateException reportError(String message) {
        throw new IllegalStateException(message);
    }
}
