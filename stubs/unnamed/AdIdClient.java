package unnamed;

import android.content.Context;

/**
 * Stand-in for the advertising-ID client (ad services are not rebuilt): the service is never
 * there, so fetch reports it unavailable.
 */
public final class AdIdClient {
    private AdIdClient() {
    }

    public static AdIdInfo fetch(Context context) throws AdIdUnavailableException {
        throw new AdIdUnavailableException("Advertising ID service is not available");
    }

    public static void validate(AdIdInfo info) throws AdIdUnavailableException {
        if (info.payload == null) {
            throw new AdIdUnavailableException("No advertising ID");
        }
    }

    public static String extractId(Object payload) {
        return String.valueOf(payload);
    }
}
