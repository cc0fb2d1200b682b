package unnamed;

import com.google.protobuf.ByteString;

/** Turns a bundled query's parent and structured query into a query target. */
public final class QueryDecoder {
    private QueryDecoder() {
    }

    public static QueryTarget decode(String parent, ByteString structuredQuery) {
        return new QueryTarget(parent, structuredQuery);
    }
}
