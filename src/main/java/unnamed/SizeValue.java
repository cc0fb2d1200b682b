package unnamed;

/**
 * Compose Size: width and height packed as raw float bits (width high, height low).
 */
public final class SizeValue {
    public final long value;

    public SizeValue(long value) {
        this.value = value;
    }

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
