package unnamed;

/**
 * Puts a number after a text.
 */
public final class NumberStrings {
    private NumberStrings() {
    }

    public static String withInt(int value, String text) {
        return text + value;
    }
}
