package unnamed;

/** Firestore's Commit method descriptor, b, once built. */
public final class yj3 {
    public static volatile qa b;

    private yj3() {
    }
}
