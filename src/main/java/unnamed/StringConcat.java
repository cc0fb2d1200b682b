package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String join(String text, Object value) {
        return text + value;
    }

    public static String joinInt(int value, String text) {
        return text + value;
    }
}
