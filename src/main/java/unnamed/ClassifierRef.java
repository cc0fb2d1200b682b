package unnamed;

/** What a classifier type names: a class or a type variable. */
public interface ClassifierRef {
}
