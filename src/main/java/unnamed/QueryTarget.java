package unnamed;

import com.google.protobuf.ByteString;

/** A query target: the parent resource path and the structured query over it. */
public final class QueryTarget {
    public final String parent;
    public final ByteString structuredQuery;

    public QueryTarget(String parent, ByteString structuredQuery) {
        this.parent = parent;
        this.structuredQuery = structuredQuery;
    }
}
