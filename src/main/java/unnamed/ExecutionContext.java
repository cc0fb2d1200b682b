package unnamed;

/**
 * The applier that a Compose change-list operation runs against.
 */
public interface ExecutionContext {
}
