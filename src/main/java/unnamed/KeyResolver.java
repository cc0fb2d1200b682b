package unnamed;

/**
 * Resolves a key to a value, or gives null when it has none. DEFAULT, the fallback, knows no keys.
 */
public interface KeyResolver {
    KeyResolver DEFAULT = key -> null;

    ResolvedValue resolve(ResolverKey key);
}
