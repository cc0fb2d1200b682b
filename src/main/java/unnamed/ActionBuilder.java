/*
 * Builds a named list of screen entries plus one current state, each held as a pair of a string
 * and optional indexed qualifiers. addEntry and setStateWithArgs turn their varargs of type
 * qualifiers into an insertion-ordered map keyed by each argument's position, walking an indexing
 * iterable over the array. setState replaces the current pair with a primitive type's descriptor
 * and no qualifiers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;

public final class ActionBuilder {
    public final ArrayList entries;
    public Pair current;
    public final String name;

    public ActionBuilder(ParentBuilder navigatorProvider, String startScreen, String name) {
        this.name = name;
        this.entries = new ArrayList();
        // The state starts as "V" with null qualifiers until setState or setStateWithArgs replaces
        // it.
        this.current = new Pair("V", null);
    }

    public final void addEntry(String screenName, TypeQualifiers... entryArgs) {
        int capacity;
        IndexedQualifiers args = null;
        // Forces a NullPointerException for a null screen name before anything is added.
        screenName.getClass();
        // With no qualifier arguments, args stays null, so the entry carries null rather than an
        // empty map.
        if (entryArgs.length != 0) {
            IndexingIterable seq = new IndexingIterable(new ResultSupplier(entryArgs, 3), 1);
            capacity = SingletonMapFactory.capacityFor(CollectionUtils.sizeOrDefault(seq, 10));
            // The map's initial capacity comes from capacityFor and is raised to at least 16.
            LinkedHashMap args2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator iterator = seq.iterator();
            while (true) {
                IndexingIterator indexing = (IndexingIterator) iterator;
                // The loop ends when the wrapped source iterator is exhausted.
                if (!indexing.source.hasNext()) {
                    break;
                }
                IndexedItem item = indexing.next();
                // Each qualifier is keyed by its position in the varargs, and the LinkedHashMap
                // keeps them in argument order.
                args2.put(item.index, (TypeQualifiers) item.value);
            }
            args = new IndexedQualifiers(args2);
        }

        Pair entry = new Pair(screenName, args);
        entries.add(entry);
    }

    public final void setState(PrimitiveType value) {
        value.getClass();
        String descriptor = value.descriptor;
        this.current = new Pair(descriptor, null);
    }

    public final void setStateWithArgs(String value, TypeQualifiers... entryArgs) {
        value.getClass();
        // Unlike addEntry, this always builds a qualifier map, so calling it with no arguments
        // stores an empty map rather than null.
        IndexingIterable seq = new IndexingIterable(new ResultSupplier(entryArgs, 3), 1);
        int capacity = SingletonMapFactory.capacityFor(CollectionUtils.sizeOrDefault(seq, 10));
        LinkedHashMap args = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = seq.iterator();

        while (true) {
            IndexingIterator indexing = (IndexingIterator) iterator;
            if (!indexing.source.hasNext()) {
                break;
            }
            IndexedItem item = indexing.next();
            args.put(item.index, (TypeQualifiers) item.value);
        }

        IndexedQualifiers qualifiers = new IndexedQualifiers(args);
        this.current = new Pair(value, qualifiers);
    }
}
