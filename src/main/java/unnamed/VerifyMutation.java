package unnamed;

/** A verify mutation: the document must still be at the version read. */
public final class VerifyMutation extends DocumentMutation {
    public final Object version;

    public VerifyMutation(DocumentKey key, Object version) {
        super(key);
        this.version = version;
    }
}
