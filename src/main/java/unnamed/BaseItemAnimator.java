package unnamed;

/**
 * Animates the changes of a RecyclerView's items (RecyclerView.ItemAnimator).
 */
public abstract class BaseItemAnimator {
    public long moveDuration = 250;
    public long changeDuration = 250;
    public long removeDuration = 120;
    public long addDuration = 120;
}
