package unnamed;

import java.util.ArrayList;
import java.util.List;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static Iterator fromArray(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** The groups of a window from the given offset on (the other arguments are unused defaults). */
    public static List collectGroups(ItemWindow window, Object unused, int offset, Object unusedToo) {
        return new ArrayList(window.groups.subList(Math.min(offset, window.groups.size()), window.groups.size()));
    }
}
