package unnamed;

/** The selector and parameters that audio candidates of one selection share. */
public final class BatchContext {
    public final TrackBatchSource selector;
    public final SelectionParameters parameters;

    public BatchContext(TrackBatchSource selector, SelectionParameters parameters) {
        this.selector = selector;
        this.parameters = parameters;
    }
}
