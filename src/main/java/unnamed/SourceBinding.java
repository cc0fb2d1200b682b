package unnamed;

/**
 * A flow source bound to its owner (ResultSupplier 7).
 */
public final class SourceBinding {
    public final ChannelOwner owner;

    public SourceBinding(ChannelOwner owner) {
        this.owner = owner;
    }
}
