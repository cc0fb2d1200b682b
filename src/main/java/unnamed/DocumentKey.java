package unnamed;

/** A Firestore document key. */
public class DocumentKey {
}
