package unnamed;

/**
 * A key kept serialized, which knows its output prefix.
 */
public interface SerializedKey extends KeyObject {
    OutputPrefix outputPrefix();
}
