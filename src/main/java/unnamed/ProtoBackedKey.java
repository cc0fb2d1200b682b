package unnamed;

/**
 * A key known only by its serialization: a type URL and the serialized key proto (Tink's
 * LegacyProtoKey).
 */
public final class ProtoBackedKey implements SerializedKey {
    public final Serialization serialization;
    public final OutputPrefix outputPrefix;

    public ProtoBackedKey(Serialization serialization, OutputPrefix outputPrefix) {
        this.serialization = serialization;
        this.outputPrefix = outputPrefix;
    }

    @Override
    public OutputPrefix outputPrefix() {
        return outputPrefix;
    }

    @Override
    public Object parameters() {
        return serialization.typeUrl;
    }

    /**
     * The type URL and the secret key proto bytes.
     */
    public static final class Serialization {
        public final String typeUrl;
        public final byte[] value;

        public Serialization(String typeUrl, byte[] value) {
            this.typeUrl = typeUrl;
            this.value = value;
        }
    }
}
