package unnamed;

/** Checks and shared state of Media3/Firestore (R8 name yj3): A is checkState, b the Commit method descriptor once built. */
public final class yj3 {
    public static volatile qa b;

    private yj3() {
    }

    public static void A(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
