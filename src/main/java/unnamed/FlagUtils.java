package unnamed;

/**
 * Media3's format-support check: the low three bits of a renderer's support flags are 4 when it
 * handles the format and 3 when the format exceeds its capabilities.
 */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
