package unnamed;

/**
 * A key's primitive and the key id.
 */
public final class PrimitiveEntry {
    public final RawPrimitive primitive;
    public final int id;

    public PrimitiveEntry(RawPrimitive primitive, int id) {
        this.primitive = primitive;
        this.id = id;
    }
}
