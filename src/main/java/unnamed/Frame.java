package unnamed;

/**
 * Error context of a Compose change-list operation.
 */
public interface Frame {
}
