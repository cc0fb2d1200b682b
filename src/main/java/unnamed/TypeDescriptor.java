package unnamed;

/**
 * A type as Invocable reports it for its return type.
 */
public interface TypeDescriptor {
}
