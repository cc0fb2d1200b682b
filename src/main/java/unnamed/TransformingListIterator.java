package unnamed;

import java.util.ListIterator;

/**
 * List iterator of a TransformingList: moves over the backing iterator and hands out each element
 * through the list's function. Removal reaches the backing list; set and add are not supported.
 */
public final class TransformingListIterator implements ListIterator {
    public final TransformingList list;
    public final ListIterator backing;

    public TransformingListIterator(TransformingList list, ListIterator backing, int kind) {
        this.list = list;
        this.backing = backing;
    }

    @Override
    public boolean hasNext() {
        return this.backing.hasNext();
    }

    @Override
    public Object next() {
        return this.list.transform.apply(this.backing.next());
    }

    @Override
    public boolean hasPrevious() {
        return this.backing.hasPrevious();
    }

    @Override
    public Object previous() {
        return this.list.transform.apply(this.backing.previous());
    }

    @Override
    public int nextIndex() {
        return this.backing.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.backing.previousIndex();
    }

    @Override
    public void remove() {
        this.backing.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
