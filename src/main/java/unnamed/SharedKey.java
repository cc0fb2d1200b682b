package unnamed;

/**
 * A key compared by identity: each instance is a key of its own.
 */
public final class SharedKey {
}
