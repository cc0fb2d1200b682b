package unnamed;

/**
 * A key of a keyset (Tink's Key): its parameters say what it is for.
 */
public interface KeyObject {
    Object parameters();
}
