package unnamed;

/** Transition options for drawables. */
public final class DrawableTransitionOptions extends TransitionOptions {}
