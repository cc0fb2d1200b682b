/*
 * Message holding a config reference, a count and two enum-like numbers. Static setters write the
 * fields of the instance they are given. One default instance is created at class load;
 * newBuilder, dynamicMethod and LiteMessage registration rely on it.
 */
package unnamed;

public final class RetryPolicy extends LiteMessage {
    private static final RetryPolicy DEFAULT_INSTANCE;
    private int bitField0;
    private PolicyConfig config_;
    private int count_;
    private int kind_;
    private int mode_;

    static {
        RetryPolicy retryPolicy = new RetryPolicy();
        DEFAULT_INSTANCE = retryPolicy;
        LiteMessage.registerDefaultInstance(RetryPolicy.class, retryPolicy);
    }

    public static void setMode(RetryPolicy retryPolicy, int i) {
        // Stores the number offset by 2, so setMode(p, 4) stores 2.
        retryPolicy.mode_ = i - 2;
    }

    public static void setKind(RetryPolicy retryPolicy, int i) {
        // The value 1 is rejected and kind_ is left unchanged; other values are stored minus 2.
        if (i == 1) {
            ProtoErrors.invalidValue();
            throw null;
        }
        retryPolicy.kind_ = i - 2;
    }

    public static RetryPolicyBuilder newBuilder() {
        return (RetryPolicyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(RetryPolicy retryPolicy, PolicyConfig config) {
        retryPolicy.config_ = config;
        // Bit 1 records that a config was set.
        retryPolicy.bitField0 |= 1;
    }

    public static void setCount(RetryPolicy retryPolicy, int i) {
        retryPolicy.count_ = i;
    }

    public final int getMode() {
        int mode = EnumNumbers.modeForNumber(this.mode_);
        // A mapped result of 0 is reported as 1.
        return mode == 0 ? 1 : mode;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // After the minus-one shift, 3 returns a parser, 4 a new instance, 5 a builder, 6 the
        // default instance, and anything else null.
        int i2 = i - 1;
        if (i2 == 2) {
            return new MessageInfoParser(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (i2 == 3) {
            return new RetryPolicy();
        }
        if (i2 == 4) {
            return new RetryPolicyBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count_;
    }

    public final PolicyConfig getConfig() {
        PolicyConfig config = this.config_;
        return config == null ? PolicyConfig.getDefaultInstance() : config;
    }

    public final int getKind() {
        // Reverses setKind's offset: stored 0 to 3 return 2 to 5, and any other stored value
        // returns 1.
        int i = this.kind_;
        int i2 = 2;
        if (i != 0) {
            if (i == 1) {
                i2 = 3;
            } else if (i == 2) {
                i2 = 4;
            } else if (i == 3) {
                i2 = 5;
            } else {
                i2 = 0;
            }
        }
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }
}
