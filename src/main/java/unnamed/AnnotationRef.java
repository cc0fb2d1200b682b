package unnamed;

/** An annotation found on a reflected element. */
public interface AnnotationRef {
}
