package unnamed;

/** The error constructor of a type that could not be resolved; simple types may still use it. */
public interface UnresolvedConstructor extends ErrorConstructor {
}
