package unnamed;

/** A verify mutation: the document must still be at the version read (R8 name p5b). */
public final class p5b extends cm6 {
    public final Object version;

    public p5b(vj2 key, Object version) {
        super(key);
        this.version = version;
    }
}
