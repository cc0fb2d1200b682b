package unnamed;

/** A filter over items. */
public interface ItemFilter {
    boolean b(KeyedItem item);
}
