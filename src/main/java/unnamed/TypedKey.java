package unnamed;

/**
 * A key of a known type, which knows its output prefix.
 */
public interface TypedKey extends KeyObject {
    OutputPrefix outputPrefix();
}
