package unnamed;

/** Firebase Performance: application process state of a session (numbers 0 to 3). */
public enum ProcessStateKind {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
