package unnamed;

import kotlin.text.StringsKt;

public final class TrimUtils {
    private TrimUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char[] chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
