package unnamed;

import java.security.GeneralSecurityException;

/**
 * Checks key type URLs, which name the key proto under type.googleapis.com/.
 */
public final class TypeUrls {
    public static final String PREFIX = "type.googleapis.com/";

    private TypeUrls() {
    }

    public static void validate(String typeUrl) throws GeneralSecurityException {
        if (typeUrl == null || !typeUrl.startsWith(PREFIX) || typeUrl.length() == PREFIX.length()) {
            throw new GeneralSecurityException("Invalid type URL: " + typeUrl);
        }
    }
}
