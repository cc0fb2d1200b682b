package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An unmodifiable set of values in the order first given; repeats are kept once.
 */
public final class ValueSet {
    public final Set values;

    private ValueSet(Set values) {
        this.values = values;
    }

    public static ValueSet of(Object... values) {
        return new ValueSet(Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(values))));
    }
}
