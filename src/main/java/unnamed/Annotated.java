package unnamed;

/**
 * An element that carries annotations (kotlin-reflect descriptors).
 */
public interface Annotated {
    AnnotationSet getAnnotations();
}
