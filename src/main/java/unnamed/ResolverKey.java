package unnamed;

/**
 * The key that a KeyResolver resolves.
 */
public interface ResolverKey {
}
