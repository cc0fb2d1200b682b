package unnamed;

/**
 * Target that ValueConverter kind 28 rejects.
 */
public interface StubTarget {
}
