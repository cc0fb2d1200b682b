package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * The live list of one key of a ListMultimapImpl. Writes go to the key's list and keep the
 * multimap's total size; the key enters the backing map with its first value and leaves it with
 * its last.
 */
public class WrappedList extends AbstractList {
    public final ListMultimapImpl multimap;
    public final Object key;
    public List delegate;
    public final WrappedList ancestor;

    public WrappedList(ListMultimapImpl multimap, Object key, List delegate, WrappedList ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    /** An empty list may have been replaced in the map by another view's list for the same key. */
    public final void refresh() {
        if (this.delegate.isEmpty()) {
            List current = (List) this.multimap.backingMap.get(this.key);
            if (current != null) {
                this.delegate = current;
            }
        }
    }

    @Override
    public Object get(int index) {
        refresh();
        return this.delegate.get(index);
    }

    @Override
    public int size() {
        refresh();
        return this.delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        refresh();
        return this.delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        refresh();
        boolean wasEmpty = this.delegate.isEmpty();
        this.delegate.add(index, element);
        this.multimap.totalSize++;
        if (wasEmpty) {
            this.multimap.backingMap.put(this.key, this.delegate);
        }
    }

    @Override
    public Object remove(int index) {
        refresh();
        Object removed = this.delegate.remove(index);
        this.multimap.totalSize--;
        if (this.delegate.isEmpty()) {
            this.multimap.backingMap.remove(this.key);
        }
        return removed;
    }
}
