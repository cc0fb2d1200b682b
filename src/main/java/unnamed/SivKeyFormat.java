package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/** AES-SIV key format message: key_size (field 1) and version (field 2). */
public final class SivKeyFormat extends LiteMessage {
    private static final SivKeyFormat DEFAULT_INSTANCE = new SivKeyFormat();
    private int keySize;
    private int version;

    static {
        LiteMessage.registerDefaultInstance(SivKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static SivKeyFormatBuilder newBuilder() {
        return (SivKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeySize(SivKeyFormat format, int keySize) {
        format.keySize = keySize;
    }

    public static SivKeyFormat parseFrom(ByteString bytes, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        return (SivKeyFormat) LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
    }

    public final int getKeySize() {
        return this.keySize;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    protected boolean mergeField(int tag, CodedInputStream input) throws IOException {
        switch (tag) {
            case 8:
                this.keySize = input.readUInt32();
                return true;
            case 16:
                this.version = input.readUInt32();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void writeFields(CodedOutputStream output) throws IOException {
        if (this.keySize != 0) {
            output.writeUInt32(1, this.keySize);
        }
        if (this.version != 0) {
            output.writeUInt32(2, this.version);
        }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 3:
                return new SivKeyFormat();
            case 4:
                return new SivKeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
