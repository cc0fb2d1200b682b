package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The renamed Guava copies: immutable collections, the int array, the list multimap and the transforming list. */
@RunWith(RobolectricTestRunner.class)
public class GuavaCopiesTest {
    @Test
    public void guavaCopies() {
        SingletonImmutableSet set = new SingletonImmutableSet("x");
        assertTrue(set.contains("x") && set.size() == 1);
        assertEquals("x", set.iterator().next());
        assertEquals("[x]", set.toString());
        assertEquals("x".hashCode(), set.hashCode());
        assertArrayEquals(new Object[] {"x"}, set.toArray());
        // Equal to any set and list of the same elements, both ways; the list view keeps the caller's array type.
        assertTrue(set.equals(Set.of("x")) && Set.of("x").equals(set) && !set.equals(Set.of("x", "y")));
        assertTrue(set.asList().equals(List.of("x")) && List.of("x").equals(set.asList()));
        String[] fromList = (String[]) set.asList().toArray(new String[0]);
        assertArrayEquals(new String[] {"x"}, fromList);

        IntArray ints = new IntArray(new int[] {1, 2});
        assertEquals(2, ints.get(1));
        assertEquals(new IntArray(new int[] {1, 2}), ints);
        assertEquals(994, ints.hashCode());
        assertEquals("[1, 2]", ints.toString());

        ListMultimapImpl multimap = new ListMultimapImpl(new TreeMap(), ArrayList::new);
        multimap.get("b").add(3);
        multimap.get("a").add(1);
        multimap.get("a").add(2);
        assertEquals(3, multimap.size());
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList<>(multimap.values()));
        assertEquals("{a=[1, 2], b=[3]}", multimap.asMap().toString());
        assertTrue(multimap.get("a").remove(Integer.valueOf(1)));
        assertTrue(multimap.keySet().remove("b"));
        assertEquals(1, multimap.size());
        assertEquals(Arrays.asList("a"), new ArrayList<>(multimap.keySet()));

        List backing = new ArrayList(Arrays.asList(1, 2, 3));
        TransformingList tens = new TransformingList(value -> (Integer) value * 10, backing);
        assertEquals(Arrays.asList(10, 20, 30), new ArrayList<>(tens));
        assertEquals(10, tens.remove(0));
        assertEquals(Arrays.asList(2, 3), backing);
    }

    @Test
    public void rulesAndErrorPaths() {
        SingletonImmutableSet set = new SingletonImmutableSet("x");
        assertThrows(UnsupportedOperationException.class, () -> set.add("y"));
        assertThrows(UnsupportedOperationException.class, () -> set.remove("x"));
        assertThrows(UnsupportedOperationException.class, set::clear);
        // A larger array gets a null just after the elements and keeps the rest.
        Object[] target = {"a", "b", "c"};
        assertSame(target, set.toArray(target));
        assertArrayEquals(new Object[] {"x", null, "c"}, target);
        NullPointerException nullElement = assertThrows(NullPointerException.class, () -> new SingletonImmutableSet(null).asList());
        assertEquals("at index 0", nullElement.getMessage());

        assertThrows(IndexOutOfBoundsException.class, () -> new IntArray(new int[] {1}).get(1));
        assertFalse(new IntArray(new int[] {1}).equals(new IntArray(new int[] {1, 2})));

        // Two views of an absent key: the second sees the list the first put in the map.
        ListMultimapImpl multimap = new ListMultimapImpl(new HashMap(), ArrayList::new);
        List first = (List) multimap.get("k");
        List second = (List) multimap.get("k");
        first.add(1);
        second.add(2);
        assertEquals(Arrays.asList(1, 2), first);
        Iterator values = multimap.values().iterator();
        values.next();
        values.remove();
        values.next();
        values.remove();
        assertTrue(multimap.asMap().isEmpty());
        assertNull(multimap.asMap().get("k"));
        assertThrows(IllegalArgumentException.class, () -> new ListMultimapImpl(new HashMap(Map.of("a", 1)), ArrayList::new));

        TransformingList list = new TransformingList(value -> value, new ArrayList(Arrays.asList(1)));
        assertThrows(UnsupportedOperationException.class, () -> list.listIterator(0).set(2));
        assertThrows(NullPointerException.class, () -> new ThrowingExceptionHandler().setException(new Exception()));
    }
}
