package unnamed;

/** A Firestore write of a commit request. */
public class CommitWrite {
}
