package unnamed;

/** The data that a class is built from when it is resolved. */
public interface ResolutionOptions {
}
