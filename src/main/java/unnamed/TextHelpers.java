package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    /** One step of a data class's hash: (acc + text's hash) * multiplier. */
    public static int hashWith(int acc, int multiplier, String text) {
        return (acc + text.hashCode()) * multiplier;
    }

    public static String appendLast(StringBuilder builder, String text, int value) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }
}
