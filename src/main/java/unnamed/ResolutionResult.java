package unnamed;

/** A resolved class: its id and the data it was built from. */
public class ResolutionResult implements Target {
    public final ModuleKey key;
    public final ResolutionOptions options;

    public ResolutionResult(ModuleKey key, ResolutionOptions options) {
        this.key = key;
        this.options = options;
    }
}
