package unnamed;

/** Firestore assertions (R8 name dw3). */
public final class dw3 {
    private dw3() {
    }

    public static void y(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
