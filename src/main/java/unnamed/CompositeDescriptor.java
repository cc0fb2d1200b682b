package unnamed;

/**
 * A value made of parts that resolve in order (ResultSupplier 23).
 */
public final class CompositeDescriptor {
    public final PartDescriptor[] parts;

    public CompositeDescriptor(PartDescriptor[] parts) {
        this.parts = parts;
    }
}
