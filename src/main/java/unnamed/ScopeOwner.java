package unnamed;

/**
 * The owner of a scoped value (ValueHolder kind 13).
 */
public interface ScopeOwner {
}
