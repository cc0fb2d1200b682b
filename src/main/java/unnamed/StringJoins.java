package unnamed;

/**
 * Joins texts.
 */
public final class StringJoins {
    private StringJoins() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String withLong(long value, String text) {
        return text + value;
    }
}
