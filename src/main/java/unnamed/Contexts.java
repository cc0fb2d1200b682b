package unnamed;

/** The annotations of a declaration; DEFAULT is none. */
public final class Contexts implements AnnotationSet {
    public static final Contexts DEFAULT = new Contexts();
}
