package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

/** A key template: the key type URL, the serialized key format and the output prefix type. */
public final class KeyTemplateProto {
    public final String typeUrl;
    public final OutputPrefixType outputPrefixType;
    public final ByteString value;

    private KeyTemplateProto(String typeUrl, OutputPrefixType outputPrefixType, ByteString value) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
        this.value = value;
    }

    public static KeyTemplateProto create(String typeUrl, OutputPrefixType outputPrefixType, ByteString value) {
        return new KeyTemplateProto(typeUrl, outputPrefixType, value);
    }
}
