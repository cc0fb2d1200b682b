package unnamed;

/** Reports a broken expectation; it throws, so no bad value leaks past it. */
public final class Diagnostics {
    private Diagnostics() {}

    public static IllegalStateException warn(String message) {
        throw new IllegalStateException(message);
    }
}
