package unnamed;

/**
 * Collects into a channel for a bound observer.
 */
public final class ObserverCollector {
    public final Object channel;
    public final ObserverBinding binding;
    public final int mode;

    public ObserverCollector(Object channel, ObserverBinding binding, int mode) {
        this.channel = channel;
        this.binding = binding;
        this.mode = mode;
    }
}
