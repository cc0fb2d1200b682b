package unnamed;

/**
 * The scope that a nested composition runs in.
 */
public final class SessionScope {
}
