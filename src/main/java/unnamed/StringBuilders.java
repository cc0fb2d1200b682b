package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String finish(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String closeWith(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String wrapIds(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
