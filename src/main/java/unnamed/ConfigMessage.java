/*
 * Holds a version number plus optional settings and metadata submessages on top of the LiteMessage
 * protobuf runtime. One default instance is created and registered when the class loads, and it
 * backs newBuilder, parseFrom and the dynamicMethod factory. The static setters store a submessage
 * and record its presence in bitField0. The getters fall back to the submessage's default instance
 * when nothing is set.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ConfigMessage extends LiteMessage {
    public static final int DEFAULT_VALUE;
    private static final ConfigMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: 1 marks config and 2 marks metadata, so a message with both set holds 3.
     */
    private int bitField0;
    private int version;
    private ProtoSettings config;
    private ProtoMetadata metadata;

    static {
        DEFAULT_VALUE = 0;
        ConfigMessage msg = new ConfigMessage();
        DEFAULT_INSTANCE = msg;
        LiteMessage.registerDefaultInstance(ConfigMessage.class, msg);
    }

    public static void setConfig(ConfigMessage msg, ProtoSettings config) {
        msg.config = config;
        msg.bitField0 |= 1;
    }

    public static void setMetadata(ConfigMessage msg, ProtoMetadata metadata) {
        msg.metadata = metadata;
        msg.bitField0 |= 2;
    }

    public static ConfigBuilder newBuilder() {
        Object builder = DEFAULT_INSTANCE.createBuilder();
        return (ConfigBuilder) builder;
    }

    public static ConfigMessage parseFrom(ByteString stream, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return (ConfigMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, stream, extensions);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The incoming code is shifted down by one before matching, so a code of 4 reaches case 3
        // and yields a fresh empty message; unmatched codes return null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageInfoParser(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ConfigMessage.class);
            default:
                return null;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final ProtoSettings getConfig() {
        ProtoSettings config = this.config;
        // A null field means unset, so callers always receive a non-null message.
        if (config == null) {
            config = ProtoSettings.getDefaultInstance();
        }

        return config;
    }

    public final ProtoMetadata getMetadata() {
        ProtoMetadata metadata = this.metadata;
        if (metadata == null) {
            metadata = ProtoMetadata.getDefaultInstance();
        }
        return metadata;
    }
}
