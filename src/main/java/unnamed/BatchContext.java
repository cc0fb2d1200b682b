package unnamed;

/** The selector and parameters that the track infos of one group check their formats against. */
public final class BatchContext {
    public final TrackBatchSource source;
    public final SelectionParameters parameters;

    public BatchContext(TrackBatchSource source, SelectionParameters parameters) {
        this.source = source;
        this.parameters = parameters;
    }
}
