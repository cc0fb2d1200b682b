package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The values of a ListMultimapImpl, key by key; removal goes through to the multimap. */
public final class ValuesView extends AbstractCollection {
    public final ListMultimapImpl multimap;

    public ValuesView(ListMultimapImpl multimap, int kind) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        return this.multimap.createIterator();
    }

    @Override
    public int size() {
        return this.multimap.size();
    }

    @Override
    public void clear() {
        this.multimap.clear();
    }
}
