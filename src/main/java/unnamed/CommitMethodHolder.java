package unnamed;

/** Firestore's Commit method descriptor, b, once built. */
public final class CommitMethodHolder {
    public static volatile GrpcMethod b;

    private CommitMethodHolder() {
    }
}
