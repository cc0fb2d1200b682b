package unnamed;

/** The factory of the transition that shows the new image at once. */
public final class NoTransition {
    public static final Object NO_ANIMATION_FACTORY = new NoTransition();

    private NoTransition() {}
}
