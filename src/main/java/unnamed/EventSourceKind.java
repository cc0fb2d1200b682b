package unnamed;

/** Firebase Performance: source of a logged event (numbers 0 and 1). */
public enum EventSourceKind {
    SOURCE_UNKNOWN,
    FL_LEGACY_V1
}
