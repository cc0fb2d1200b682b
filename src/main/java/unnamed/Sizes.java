package unnamed;

/**
 * Packs a Compose Size: raw float bits, width high and height low.
 */
public abstract class Sizes {
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
