package unnamed;

/**
 * Marker for the members of a reflected type model (see Invocable, Extension).
 */
public interface TypeArgument {
}
