package unnamed;

/**
 * Text that carries a mark of its own kind.
 */
public interface MarkedText extends CharSequence {
}
