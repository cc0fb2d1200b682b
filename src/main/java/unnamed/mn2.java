package unnamed;

/** Transition options for drawables. */
public final class mn2 extends TransitionOptions {}
