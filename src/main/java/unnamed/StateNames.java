package unnamed;

/**
 * Names of the work states, by their ordinal.
 */
public abstract class StateNames {
    private static final String[] NAMES = {"ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED"};

    public static String of(int state) {
        return state >= 0 && state < NAMES.length ? NAMES[state] : "null";
    }
}
