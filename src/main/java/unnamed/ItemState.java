package unnamed;

/** Item saved by SuspendIterationState between suspensions of SuspendingTask.execute. */
public final class ItemState {
    public Object value;
}
