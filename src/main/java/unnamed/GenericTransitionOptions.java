package unnamed;

/** Transition options of any resource type. */
public final class GenericTransitionOptions extends TransitionOptions {}
