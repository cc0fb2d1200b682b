package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String replace(String string, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(string, oldValue, newValue, ignoreCase);
    }

    public static byte[] toBytes(String string) {
        return StringsKt.encodeToByteArray(string);
    }
}
