package unnamed;

/** Transition options of any resource type. */
public final class e04 extends TransitionOptions {}
