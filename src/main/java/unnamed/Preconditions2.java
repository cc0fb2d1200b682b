package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small checks and helpers used in several places.
 */
public abstract class Preconditions2 {
    public static void fail(String format, int count) {
        throw new IllegalArgumentException(String.format(format, count));
    }

    /**
     * The named preferences file, or the app's default one for a null name.
     */
    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name != null ? name : context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Packs x and y as raw float bits, x high and y low (Compose Offset).
     */
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
