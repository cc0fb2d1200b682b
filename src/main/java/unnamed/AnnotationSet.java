package unnamed;

/** The annotations of an element. */
public interface AnnotationSet {
}
