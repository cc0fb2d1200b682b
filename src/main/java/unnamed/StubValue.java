package unnamed;

/**
 * Value of a Compose stub that ValueConverter kind 1 rejects.
 */
public interface StubValue {
}
