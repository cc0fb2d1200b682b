package unnamed;

/** A callable declaration of the descriptor model. */
public interface CallableElement {
}
