package unnamed;

import android.content.Context;

/** Stand-in for Play services' error texts (its resources are not here). */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static String getErrorMessage(int errorCode, Context context) {
        return errorCode == 18 ? "Google Play services is updating." : "Google Play services error " + errorCode + ".";
    }
}
