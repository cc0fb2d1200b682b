package unnamed;

/** Firebase Performance: session verbosity (numbers 0 and 1). */
public enum VerbosityKind {
    SESSION_VERBOSITY_NONE,
    GAUGES_AND_SYSTEM_EVENTS
}
