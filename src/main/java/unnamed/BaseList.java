/*
 * Adapts AbstractList to the Kotlin mutable-list marker. size() and remove(int) are final and
 * route to the abstract computeSize and removeAt, which subclasses implement.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class BaseList extends AbstractList implements List, KMutableList {
    public BaseList() {
    }

    /**
     * The int argument is ignored.
     */
    public BaseList(int i) {
    }

    @Override // java.util.List, java.util.AbstractList, java.util.Collection
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    @Override // java.util.List, java.util.AbstractList
    public final Object remove(int i) {
        return removeAt(i);
    }

    public abstract Object removeAt(int i);
}
