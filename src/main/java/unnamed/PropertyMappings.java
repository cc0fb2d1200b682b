/*
 * Builds static lookup tables between platform property keys and the Java members behind them.
 * These cover enum name and ordinal, collection and map size, character sequence length, map keys,
 * values and entries, and three array sizes. propertyToMethod is the primary table;
 * methodToProperties inverts it by grouping, propertyKeys holds its keys, and propertyNames holds
 * the distinct short property names. All tables are filled once, when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public abstract class PropertyMappings {
    public static final Map propertyToMethod;
    public static final LinkedHashMap methodToProperties;
    public static final Set propertyKeys;
    public static final Set propertyNames;

    static {
        Pair[] pairs = new Pair[11];
        pairs[0] = new Pair(Platform.enumType.child(Identifier.of("name")).toKeySpec(), KnownIdentifiers.nameIdentifier);
        pairs[1] = new Pair(Platform.enumType.child(Identifier.of("ordinal")).toKeySpec(), Identifier.of("ordinal"));
        // Collection size and map size both map to the method size, and the three array sizes map
        // to length, so the inversion below produces groups with several entries.
        pairs[2] = new Pair(ListFactory.childKey(Platform.collectionType, "size"), Identifier.of("size"));
        pairs[3] = new Pair(ListFactory.childKey(Platform.mapType, "size"), Identifier.of("size"));
        pairs[4] = new Pair(Platform.charSequenceType.child(Identifier.of("length")).toKeySpec(), Identifier.of("length"));
        pairs[5] = new Pair(ListFactory.childKey(Platform.mapType, "keys"), Identifier.of("keySet"));
        pairs[6] = new Pair(ListFactory.childKey(Platform.mapType, "values"), Identifier.of("values"));
        pairs[7] = new Pair(ListFactory.childKey(Platform.mapType, "entries"), Identifier.of("entrySet"));
        pairs[8] = new Pair(ListFactory.childKey(Platform.firstArrayType, "size"), Identifier.of("length"));
        pairs[9] = new Pair(ListFactory.childKey(Platform.secondArrayType, "size"), Identifier.of("length"));
        pairs[10] = new Pair(ListFactory.childKey(Platform.thirdArrayType, "size"), Identifier.of("length"));
        propertyToMethod = PairMapBuilder.mapOf(pairs);
        Iterable<Map.Entry> entries = (Iterable) propertyToMethod.entrySet();
        ArrayList newList = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
        for (Map.Entry entry : entries) {
            newList.add(new Pair(((KeySpec) entry.getKey()).qualifiedName.lastSegment(), entry.getValue()));
        }
        // Groups the short property names by method identifier, in first-seen order. With the
        // pairs above, length collects length from the character sequence entry plus size from
        // each of the three array entries, and size collects size twice.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = newList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            Identifier key = (Identifier) pair.getSecond();
            Object obj = linkedHashMap.get(key);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(key, obj);
            }
            ((List) obj).add((Identifier) pair.getFirst());
        }
        // Copies each group into a fresh list under the same key, keeping the group order.
        LinkedHashMap grouped = new LinkedHashMap<>(SingletonMapFactory.capacityFor(linkedHashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            grouped.put(entry2.getKey(), CollectionUtils.toList((Iterable) entry2.getValue()));
        }
        methodToProperties = grouped;
        Collection linkedHashSet = new LinkedHashSet();
        for (Map.Entry entry3 : (Set<Map.Entry>) propertyToMethod.entrySet()) {
            // Reads the mapper's static state before mapping
            String tag = ClassNameMapper.TAG;
            linkedHashSet.add(ClassNameMapper.mapToJava(((KeySpec) entry3.getKey()).parent().qualifiedName)
                    .asQualifiedName().child((Identifier) entry3.getValue()));
        }
        Set keySet = propertyToMethod.keySet();
        propertyKeys = keySet;
        Iterable<KeySpec> iterable = keySet;
        ArrayList newList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            newList2.add(((KeySpec) it2.next()).qualifiedName.lastSegment());
        }
        // Duplicate short names collapse here: the key segments reduce to the seven names name,
        // ordinal, size, length, keys, values and entries.
        propertyNames = CollectionUtils.toSet(newList2);
    }
}
