package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Repeated field of a protobuf-lite message: a list that refuses changes once made immutable.
 */
public abstract class AbstractProtoList extends AbstractList {
    public boolean isMutable;
    final ArrayList items;

    AbstractProtoList(ArrayList items, boolean isMutable) {
        this.items = items;
        this.isMutable = isMutable;
    }

    private void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        this.items.add(index, element);
        this.modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return this.items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        this.modCount++;
        return this.items.remove(index);
    }
}
