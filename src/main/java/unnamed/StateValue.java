package unnamed;

/** State saved by ContinuationState between suspensions of SuspendingTask.execute. */
public final class StateValue {
    public Object value;
}
