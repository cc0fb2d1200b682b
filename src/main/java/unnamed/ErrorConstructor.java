package unnamed;

/** The constructor of an error type. */
public interface ErrorConstructor extends TypeConstructorRef {
}
