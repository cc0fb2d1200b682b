package unnamed;

/** Arguments of a pipeline source call: the options of its first stage. */
public final class PipelineArgs {
    public final Object options;

    public PipelineArgs(Object options) {
        this.options = options;
    }
}
