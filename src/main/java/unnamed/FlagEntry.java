package unnamed;

/** Sub-message of the protobuf-lite messages; its fields are not read here. */
public final class FlagEntry extends LiteMessage {
    private static final FlagEntry DEFAULT_INSTANCE = new FlagEntry();

    static {
        LiteMessage.registerDefaultInstance(FlagEntry.class, DEFAULT_INSTANCE);
    }

    public static FlagEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 3:
                return new FlagEntry();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
