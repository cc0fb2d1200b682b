package unnamed;

/**
 * The primitive of a key known by its proto: the parsed key and its type name.
 */
public final class ProtoPrimitive implements RawPrimitive {
    public static final byte[] PREFIX = new byte[0];
    public final KeyProto proto;
    public final String typeName;

    public ProtoPrimitive(KeyProto proto, String typeName) {
        this.proto = proto;
        this.typeName = typeName;
    }
}
