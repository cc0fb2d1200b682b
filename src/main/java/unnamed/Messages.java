package unnamed;

public final class Messages {
    private Messages() {
    }

    /** prefix + first + separator + second, e.g. "Unpaired surrogate at index 3 of 5". */
    public static String join(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }
}
