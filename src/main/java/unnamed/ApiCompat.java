package unnamed;

import android.telephony.TelephonyCallback;

/** Compat helper: the registrar's lazy callback as a {@link TelephonyCallback}. */
public final class ApiCompat {
    private ApiCompat() {
    }

    public static TelephonyCallback asTelephonyCallback(Object callback) {
        return (TelephonyCallback) callback;
    }
}
