package unnamed;

/** A type that may wrap another; unwrap() gives the type itself. */
public interface WrappedType {
    Type2 unwrap();
}
