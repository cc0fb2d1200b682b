package unnamed;

/**
 * A primitive made from one key, before output prefixes are added.
 */
public interface RawPrimitive {
}
