package unnamed;

/** Sub-message of the protobuf-lite messages; its fields are not read here. */
public final class ProtoSettings extends LiteMessage {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();

    static {
        LiteMessage.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 3:
                return new ProtoSettings();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
