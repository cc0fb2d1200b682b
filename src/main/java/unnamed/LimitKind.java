package unnamed;

/** Which end of a bundled query's results its limit keeps (wire numbers 0 and 1). */
public enum LimitKind {
    FIRST,
    LAST
}
