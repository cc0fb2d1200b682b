package unnamed;

/** Sub-message of the protobuf-lite messages; its fields are not read here. */
public final class RatioEntry extends LiteMessage {
    private static final RatioEntry DEFAULT_INSTANCE = new RatioEntry();

    static {
        LiteMessage.registerDefaultInstance(RatioEntry.class, DEFAULT_INSTANCE);
    }

    public static RatioEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 3:
                return new RatioEntry();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
