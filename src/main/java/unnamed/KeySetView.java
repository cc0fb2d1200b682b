package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** The keys of a ListMultimapImpl; removing a key removes all its values. */
public class KeySetView extends AbstractSet {
    public final ListMultimapImpl multimap;
    public final Map map;

    public KeySetView(ListMultimapImpl multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = this.map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                this.current = (Map.Entry) entries.next();
                return this.current.getKey();
            }

            @Override
            public void remove() {
                Collection values = (Collection) this.current.getValue();
                KeySetView.this.multimap.totalSize -= values.size();
                values.clear();
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }
}
