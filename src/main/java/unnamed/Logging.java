package unnamed;

/**
 * Logging constants.
 */
public final class Logging {
    public static final int TAG = 0;

    private Logging() {
    }
}
