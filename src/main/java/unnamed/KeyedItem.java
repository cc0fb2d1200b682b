package unnamed;

/** An item with its key a. */
public class KeyedItem {
    public final Object a;

    public KeyedItem(Object a) {
        this.a = a;
    }
}
