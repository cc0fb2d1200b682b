package unnamed;

/** A type that can stand for a type parameter and replaces itself when substituted. */
public interface RefinableType {
    boolean isStable();

    boolean isDynamic();

    Type2 refine(WrappedType replacement);
}
