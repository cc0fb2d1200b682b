package unnamed;

/** Decode-size rules shared by the view and the pipeline. */
public final class ImageScales {
    /** No scaling: the image keeps its own size. */
    public static final DownsampleStrategy DEFAULT = DownsampleStrategy.NONE;
    /** The largest decode, in pixels, before it is scaled down. */
    public static final float MAX_AREA = 4096f * 4096f;

    private ImageScales() {}

    /** The factor that keeps a decode of this area within MAX_AREA. */
    public static float scaleFactor(float area) {
        return area <= MAX_AREA ? 1f : (float) Math.sqrt(MAX_AREA / area);
    }

    /** The size to request for a content box: sides under 2 px count as unknown (0). */
    public static int[] fit(int width, int height) {
        return new int[] {width < 2 ? 0 : width, height < 2 ? 0 : height};
    }
}
