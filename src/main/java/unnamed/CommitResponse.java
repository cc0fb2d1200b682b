package unnamed;

/** A Firestore commit response. */
public final class CommitResponse {
    public static CommitResponse A() {
        return new CommitResponse();
    }
}
