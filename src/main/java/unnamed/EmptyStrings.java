/*
 * Exposes one shared ValueSet, built once from three string literals.
 */
package unnamed;

public abstract class EmptyStrings {
    public static final ValueSet empty = ValueSet.of("", "", "");
}
