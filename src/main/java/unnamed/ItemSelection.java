package unnamed;

/** A selection event: its own id, the item's index and the item's data. */
public final class ItemSelection {
    public final int eventId;
    public final int index;
    public final ItemData data;

    public ItemSelection(int eventId, int index, ItemData data) {
        this.eventId = eventId;
        this.index = index;
        this.data = data;
    }
}
