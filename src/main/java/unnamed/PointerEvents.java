package unnamed;

/** Which pointer events a view and its children take. */
public enum PointerEvents {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO
}
