package unnamed;

import kotlin.text.StringsKt;

public final class TextReplacer {
    private TextReplacer() {
    }

    public static String replace(String string, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(string, oldValue, newValue, ignoreCase);
    }
}
