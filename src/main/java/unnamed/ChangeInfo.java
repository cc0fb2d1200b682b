package unnamed;

/**
 * A pending change from an old item view to a new one.
 */
public final class ChangeInfo {
    public final ItemHolder oldHolder;
    public final ItemHolder newHolder;

    public ChangeInfo(ItemHolder oldHolder, ItemHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}
