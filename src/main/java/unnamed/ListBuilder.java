package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects items, then hands them out once as a read-only list.
 */
public final class ListBuilder {
    private final ArrayList items = new ArrayList();

    public void add(Object item) {
        items.add(item);
    }

    public List build() {
        return Collections.unmodifiableList(items);
    }
}
