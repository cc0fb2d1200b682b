package unnamed;

/** A Firestore mutation of one document: a its key. */
public class DocumentMutation {
    public final DocumentKey a;

    public DocumentMutation(DocumentKey a) {
        this.a = a;
    }
}
