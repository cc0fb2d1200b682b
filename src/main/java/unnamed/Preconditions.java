package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static IllegalStateException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalArgumentException reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static IllegalStateException reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
