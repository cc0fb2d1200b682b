package unnamed;

/** Saved in LaunchContinuation between suspensions of ExecutorHolder.runFlow. */
public final class CollectTarget {
    public Object value;
}
