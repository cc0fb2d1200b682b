package unnamed;

/**
 * An item that ValueHolder's pool takes back for reuse.
 */
public interface Recyclable {
}
