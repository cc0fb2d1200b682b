package unnamed;

/**
 * One part of a CompositeDescriptor.
 */
public interface PartDescriptor {
    Object resolve();
}
