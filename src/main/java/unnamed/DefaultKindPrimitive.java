package unnamed;

/** Primitive class that wrappers of one kind produce. */
public interface DefaultKindPrimitive {
}
