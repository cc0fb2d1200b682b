/*
 * Adapts an ArrayList to Iterable by returning the list's own iterator, so iteration sees the list
 * as it is at that moment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListIterable implements Iterable {
    public final ArrayList items;

    public ListIterable(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
