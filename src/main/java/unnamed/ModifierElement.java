package unnamed;

/**
 * A Compose modifier element; ValueConverter kind 26 names it by its simple class name.
 */
public interface ModifierElement {
}
