package unnamed;

import java.util.Iterator;

public final class IndexingIterator implements Iterator {
    public final Iterator source;
    public int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public IndexedItem next() {
        return new IndexedItem(index++, source.next());
    }
}
