package unnamed;

/** A side of a box as React Native styles name it. */
public enum EdgeSide {
    ALL,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    START,
    END,
    HORIZONTAL,
    VERTICAL,
    BLOCK,
    BLOCK_START,
    BLOCK_END
}
