package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Firestore BundledQuery message: parent (field 1), structured query (field 2, kept as bytes)
 * and limit type (field 3); other fields are skipped.
 */
public final class BundledQueryData {
    private String parent = "";
    private ByteString structuredQuery = ByteString.EMPTY;
    private LimitKind limitType = LimitKind.FIRST;

    public static BundledQueryData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        BundledQueryData data = new BundledQueryData();
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                switch (tag) {
                    case 10:
                        data.parent = input.readStringRequireUtf8();
                        break;
                    case 18:
                        data.structuredQuery = input.readBytes();
                        break;
                    case 24:
                        data.limitType = input.readEnum() == 1 ? LimitKind.LAST : LimitKind.FIRST;
                        break;
                    default:
                        input.skipField(tag);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return data;
    }

    public String getParent() {
        return this.parent;
    }

    public ByteString getStructuredQuery() {
        return this.structuredQuery;
    }

    public LimitKind getLimitType() {
        return this.limitType;
    }
}
