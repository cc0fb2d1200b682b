package unnamed;

/** The type attribute of feColorMatrix. */
public enum ColorMatrixType {
    MATRIX,
    SATURATE,
    HUE_ROTATE,
    LUMINANCE_TO_ALPHA
}
