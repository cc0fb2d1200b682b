package unnamed;

/**
 * A value held for a scope (ValueHolder kind 13).
 */
public interface ScopedValue {
}
