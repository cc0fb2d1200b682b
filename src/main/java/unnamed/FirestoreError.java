package unnamed;

/** A Firestore error. */
public class FirestoreError extends Exception {
    public FirestoreError(String message) {
        super(message);
    }
}
