package unnamed;

/**
 * The class that declares an Invocable.
 */
public interface ClassDescriptor {
}
