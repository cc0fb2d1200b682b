package unnamed;

/**
 * Collects a bound source into a channel.
 */
public final class SourceCollector {
    public final SourceBinding binding;
    public final Object channel;

    public SourceCollector(SourceBinding binding, Object channel) {
        this.binding = binding;
        this.channel = channel;
    }
}
