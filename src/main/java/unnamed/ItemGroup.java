package unnamed;

/** A group of list items, with the key it continues under (null for none). */
public final class ItemGroup {
    public final Object items;
    public final Integer key;

    public ItemGroup(Object items, Integer key) {
        this.items = items;
        this.key = key;
    }
}
