package unnamed;

import java.util.ArrayList;

/** The entries of an {@link EntryRegistry}, in the order they were added. */
public final class EntryList extends ArrayList<Entry> {
}
