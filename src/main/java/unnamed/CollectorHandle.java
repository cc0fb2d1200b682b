package unnamed;

/**
 * The handle of a started collector.
 */
public final class CollectorHandle {
    public final Object collector;

    public CollectorHandle(Object collector) {
        this.collector = collector;
    }
}
