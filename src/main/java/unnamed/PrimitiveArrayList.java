package unnamed;

import java.util.ArrayList;

/** Repeated scalar field backed by an array list; EMPTY is the shared immutable empty list. */
public final class PrimitiveArrayList extends AbstractProtoList implements PrimitiveList {
    public static final PrimitiveArrayList EMPTY = new PrimitiveArrayList(new ArrayList(0), false);

    PrimitiveArrayList(ArrayList items, boolean isMutable) {
        super(items, isMutable);
    }

    public PrimitiveArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(this.items);
        return new PrimitiveArrayList(copy, true);
    }
}
