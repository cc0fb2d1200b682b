package unnamed;

/** Firestore's internal assertion: fail throws an IllegalStateException with the formatted text. */
public final class SharedPrefsProvider {
    private SharedPrefsProvider() {
    }

    public static void fail(String format, Object... args) {
        throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
