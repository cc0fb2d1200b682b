package unnamed;

/** How much a decode may be scaled down for the requested size; the factor is at most 1. */
public class DownsampleStrategy {
    public static final DownsampleStrategy NONE = new DownsampleStrategy(0);
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy(1);
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy(2);
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy(3);
    public static final DownsampleStrategy DEFAULT = CENTER_OUTSIDE;

    public final int kind;

    public DownsampleStrategy(int kind) {
        this.kind = kind;
    }

    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        if (requestedWidth <= 0 || requestedHeight <= 0) return 1f;
        float w = (float) requestedWidth / sourceWidth;
        float h = (float) requestedHeight / sourceHeight;
        switch (kind) {
            case 1:
                return Math.min(1f, Math.max(w, h));
            case 2:
            case 3:
                return Math.min(1f, Math.min(w, h));
            default:
                return 1f;
        }
    }
}
