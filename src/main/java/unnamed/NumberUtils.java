package unnamed;

/** Number conversions. */
public final class NumberUtils {
    private NumberUtils() {}

    public static double toDouble(float value) {
        return value;
    }
}
