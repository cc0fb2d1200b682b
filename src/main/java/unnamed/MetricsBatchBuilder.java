package unnamed;

/** Builder of {@link MetricsBatch}. */
public final class MetricsBatchBuilder extends LiteBuilder {
    public MetricsBatchBuilder(MetricsBatch defaultInstance) {
        super(defaultInstance);
    }
}
