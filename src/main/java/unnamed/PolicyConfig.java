package unnamed;

/** Sub-message of the protobuf-lite messages; its fields are not read here. */
public final class PolicyConfig extends LiteMessage {
    private static final PolicyConfig DEFAULT_INSTANCE = new PolicyConfig();

    static {
        LiteMessage.registerDefaultInstance(PolicyConfig.class, DEFAULT_INSTANCE);
    }

    public static PolicyConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 3:
                return new PolicyConfig();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
