package unnamed;

import com.google.firebase.Timestamp;

/** Firestore snapshot version: the read time of a bundle or named query. */
public final class SnapshotVersionRef {
    public final Timestamp timestamp;

    public SnapshotVersionRef(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
