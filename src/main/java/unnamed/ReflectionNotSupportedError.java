package unnamed;

/** Thrown where Kotlin reflection cannot introspect a declaration. */
public final class ReflectionNotSupportedError extends Error {
    public ReflectionNotSupportedError(String message) {
        super(message);
    }
}
