package unnamed;

/**
 * The kind that a ValueAnnotation names.
 */
public enum ValueAnnotationKind {
}
