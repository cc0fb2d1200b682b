package unnamed;

/**
 * Per-thread nesting depth of a visit.
 */
public final class DepthTracker {
    public static final ThreadLocal CURRENT = ThreadLocal.withInitial(DepthTracker::new);
    public int depth;
}
