package unnamed;

/** Null checks of the Guava and Media3 copies. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws a NullPointerException with the given message. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            reportNull(message);
        }
        return value;
    }

    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
