package unnamed;

/**
 * The fixed edges of a nine-patch, in pixels; the band between them stretches.
 */
public final class StretchInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public StretchInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
