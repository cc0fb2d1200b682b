package unnamed;

/**
 * The annotations of a kotlin-reflect descriptor.
 */
public interface AnnotationSet {
}
