package unnamed;

import java.util.ArrayList;

/** Repeated message field backed by an array list; EMPTY is the shared immutable empty list. */
public final class ProtoArrayList extends AbstractProtoList implements ProtoList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0), false);

    ProtoArrayList(ArrayList items, boolean isMutable) {
        super(items, isMutable);
    }
}
