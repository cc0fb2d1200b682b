package unnamed;

/**
 * Resolves a key to a value, or gives null when it has none. DEFAULT is the fallback.
 */
public interface KeyResolver {
    KeyResolver DEFAULT = key -> key instanceof ResolvedValue ? (ResolvedValue) key : null;

    ResolvedValue resolve(ResolverKey key);
}
