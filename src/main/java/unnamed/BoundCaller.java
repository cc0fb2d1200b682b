package unnamed;

/** A caller whose receiver (or outer instance) is fixed in advance. */
public interface BoundCaller {
}
