package unnamed;

/** Sub-message of the protobuf-lite messages; its fields are not read here. */
public final class ProtoMetadata extends LiteMessage {
    private static final ProtoMetadata DEFAULT_INSTANCE = new ProtoMetadata();

    static {
        LiteMessage.registerDefaultInstance(ProtoMetadata.class, DEFAULT_INSTANCE);
    }

    public static ProtoMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 3:
                return new ProtoMetadata();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
