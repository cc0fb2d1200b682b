package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

/**
 * A parsed key proto whose schema the holder does not know: its fields by number.
 */
public final class KeyProto {
    public final UnknownFieldSet fields;

    private KeyProto(UnknownFieldSet fields) {
        this.fields = fields;
    }

    public static KeyProto parse(byte[] bytes, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return new KeyProto(UnknownFieldSet.parseFrom(bytes));
    }
}
