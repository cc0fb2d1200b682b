package unnamed;

/**
 * Compose MutableState: a value that can be read and replaced.
 */
public interface SnapshotValue {
    Object getValue();

    void setValue(Object value);
}
