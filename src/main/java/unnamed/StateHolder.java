package unnamed;

/** A state whose value a UI reads. */
public interface StateHolder {
    Object getValue();
}
