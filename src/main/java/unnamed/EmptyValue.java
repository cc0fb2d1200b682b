package unnamed;

/**
 * Type qualifiers that say nothing: no nullability, mutability or other mark.
 */
public final class EmptyValue {
}
