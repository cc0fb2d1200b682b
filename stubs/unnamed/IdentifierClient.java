package unnamed;

import android.content.Context;

/**
 * Stand-in for the device-identifier provider client that DeviceContextProvider asks first. No provider runs here,
 * so it has no identifier to give.
 */
public final class IdentifierClient {
    private static IdentifierClient instance;

    public static synchronized IdentifierClient getInstance(Context context) {
        if (instance == null) instance = new IdentifierClient();
        return instance;
    }

    public String readIdentifier() {
        return null;
    }
}
