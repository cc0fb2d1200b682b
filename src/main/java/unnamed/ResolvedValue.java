package unnamed;

/**
 * A value that a provider or resolver resolved.
 */
public interface ResolvedValue {
}
