package unnamed;

/** Mode flags of the protobuf-lite runtime; read before parsing, which loads this class. */
public final class ProtoRuntime {
    public static final int state = 0;

    private ProtoRuntime() {
    }
}
