package unnamed;

/** Where an in-app message's display is. */
public enum DisplayStates {
    INITIAL,
    SHOWN,
    DISMISSED
}
