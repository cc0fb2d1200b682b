package unnamed;

/**
 * A pending move of an item's view.
 */
public final class MoveInfo {
    public final ItemHolder holder;

    public MoveInfo(ItemHolder holder) {
        this.holder = holder;
    }
}
