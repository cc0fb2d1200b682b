package unnamed;

import java.util.ArrayList;

public final class ListCopier {
    private ListCopier() {
    }

    /** A mutable copy of a message list, with room for twice its size (ten when empty). */
    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        ArrayList copy = new ArrayList(size == 0 ? 10 : size * 2);
        copy.addAll(list);
        return new ProtoArrayList(copy, true);
    }
}
