package unnamed;

/**
 * Text helpers.
 */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    /**
     * Puts text between an opening and a closing mark.
     */
    public static String quote(String open, String text, String close) {
        return open + text + close;
    }
}
