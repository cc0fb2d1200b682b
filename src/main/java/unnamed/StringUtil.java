package unnamed;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    /** startsWith with the default-argument mask first (as R8 left it). */
    public static boolean startsWith(int mask, String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, (mask & 4) == 0 && ignoreCase);
    }
}
