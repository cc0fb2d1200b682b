package unnamed;

/**
 * Media3's ListenerSet holder (ListenerEntry in DispatchRunnable kind 5): one listener, the event
 * flags sent to it since its last iteration, and whether it was released.
 */
public final class ListenerHolder {
    public final Object listener;
    public FlagSetBuilder flags = new FlagSetBuilder(0);
    public boolean needsIterationFinished;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
