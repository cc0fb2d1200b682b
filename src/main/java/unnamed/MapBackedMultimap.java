package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Guava's multimap base (AbstractMultimap): keeps the map, key and value views that its subclass
 * creates, each made once on first use.
 */
public abstract class MapBackedMultimap {
    public transient Map asMap;
    public transient Set keySet;
    public transient Collection values;

    public MapBackedMultimap(int kind) {
    }

    public abstract Map createAsMap();

    public abstract Collection createValues();

    public abstract Set createKeySet();

    /** Iterates every value of every key. */
    public abstract Iterator createIterator();

    public abstract Collection get(Object key);

    public abstract void clear();

    public abstract int size();

    public Map asMap() {
        if (this.asMap == null) {
            this.asMap = createAsMap();
        }
        return this.asMap;
    }

    public Set keySet() {
        if (this.keySet == null) {
            this.keySet = createKeySet();
        }
        return this.keySet;
    }

    public Collection values() {
        if (this.values == null) {
            this.values = createValues();
        }
        return this.values;
    }
}
