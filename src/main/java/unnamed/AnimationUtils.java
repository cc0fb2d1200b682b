package unnamed;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** (a - b) * c + d */
    public static float blend(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static String appendTail(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndClose(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
