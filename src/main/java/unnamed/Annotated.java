package unnamed;

/** An element that carries annotations. */
public interface Annotated {
    AnnotationSet getAnnotations();
}
