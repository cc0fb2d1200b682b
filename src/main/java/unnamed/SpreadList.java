/*
 * Collects items into one growable list. addAll spreads an array, collection, iterable or iterator
 * element by element, in the source's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class SpreadList {
    public final ArrayList items;

public SpreadList(int initialSize) {
        this.items = new ArrayList(initialSize);
        }

public SpreadList() {
        // With no size given, capacity starts at 20.
        this.items = new ArrayList(20);
        }

public final void add(Object value) {
        this.items.add(value);
        }

public final void addAll(Object values) {
        // A null source adds nothing and raises no error.
        if (values != null) {
        if (values instanceof Object[]) {
            Object[] array = (Object[]) values;
            // An empty array returns at once. Otherwise capacity grows once to fit every element
            // before the copy.
            if (array.length > 0) {
                ArrayList<Object> list = this.items;
                list.ensureCapacity(list.size() + array.length);
        Collections.addAll(this.items, array);
                return;
            }
            return;
        }
        // Collection must be tested before Iterable, because every Collection is also an Iterable
        // and would otherwise take the slower loop.
        if (values instanceof Collection) {
            this.items.addAll((Collection) values);
        } else if (values instanceof Iterable) {
            for (Object item : (Iterable) values) {
                this.items.add(item);
            }
        } else if (values instanceof Iterator) {
            // The iterator is drained, so it is exhausted afterwards.
            Iterator iterator = (Iterator) values;
            while (iterator.hasNext()) {
                this.items.add(iterator.next());
            }
        } else {
            // Any other type, such as a Map or a String, throws and names its class.
            throw new UnsupportedOperationException("Don't know how to spread " + ((Object) values.getClass()));
        }
        }

}
}
