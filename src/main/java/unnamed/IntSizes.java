package unnamed;

/**
 * Packs two ints in one long, the first high and the second low (IntSize, IntOffset).
 */
public abstract class IntSizes {
    public static long packIntSize(int width, int height) {
        return packInts(width, height);
    }

    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
