package unnamed;

/** Holds a component's entries; the list is made on the first add. */
public final class EntryRegistry {
    public EntryList entries;
}
