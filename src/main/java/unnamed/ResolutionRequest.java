package unnamed;

/** A class to resolve: its id and the data to build it from. Requests for the same id are equal. */
public final class ResolutionRequest {
    public final ModuleKey key;
    public final ResolutionOptions options;

    public ResolutionRequest(ModuleKey key, ResolutionOptions options) {
        this.key = key;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResolutionRequest && key.equals(((ResolutionRequest) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
