package unnamed;

/**
 * The slot writer that a Compose change-list operation runs against.
 */
public interface Stack {
}
