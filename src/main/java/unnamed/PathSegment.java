package unnamed;

/**
 * One segment of a path; a trivial segment adds nothing to it.
 */
public interface PathSegment {
    boolean isTrivial();
}
