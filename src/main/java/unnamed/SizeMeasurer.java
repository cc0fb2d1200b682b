package unnamed;

/** Fresco's ValueDescriptor: the size in bytes that a value counts for in a memory cache. */
public interface SizeMeasurer {
    int sizeOf(Object value);
}
