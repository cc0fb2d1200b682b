package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks every value of a ListMultimapImpl key by key: kind 1 hands out the values, kind 0
 * key-value entries. remove() drops the last one from its key's list, and the key with its last
 * value.
 */
public final class MultimapIterator implements Iterator {
    public final ListMultimapImpl multimap;
    public final int kind;
    public final Iterator keyIterator;
    public Object key;
    public Collection collection;
    public Iterator valueIterator;

    public MultimapIterator(ListMultimapImpl multimap, int kind) {
        this.multimap = multimap;
        this.kind = kind;
        this.keyIterator = multimap.backingMap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.keyIterator.hasNext() || (this.valueIterator != null && this.valueIterator.hasNext());
    }

    @Override
    public Object next() {
        if (this.valueIterator == null || !this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.keyIterator.next();
            this.key = entry.getKey();
            this.collection = (Collection) entry.getValue();
            this.valueIterator = this.collection.iterator();
        }
        Object value = this.valueIterator.next();
        return this.kind == 1 ? value : new AbstractMap.SimpleImmutableEntry(this.key, value);
    }

    @Override
    public void remove() {
        this.valueIterator.remove();
        if (this.collection.isEmpty()) {
            this.keyIterator.remove();
        }
        this.multimap.totalSize--;
    }
}
