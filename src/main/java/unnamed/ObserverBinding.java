package unnamed;

/**
 * An observer bound to its owner (ResultSupplier 28).
 */
public final class ObserverBinding {
    public final ChannelOwner owner;

    public ObserverBinding(ChannelOwner owner) {
        this.owner = owner;
    }
}
