package unnamed;

/** A consumer of one value (R8 name k8a). */
public interface k8a {
    void accept(Object value);
}
