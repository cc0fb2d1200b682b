package unnamed;

/** Saved in LaunchContinuation between suspensions of ExecutorHolder.runFlow. */
public final class CollectorState {
    public Object value;
}
