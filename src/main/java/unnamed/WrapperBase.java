package unnamed;

/** Base of the key wrappers that act as map keys. */
public abstract class WrapperBase {
}
