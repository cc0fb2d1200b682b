package unnamed;

import java.security.GeneralSecurityException;

/**
 * Hands out a copy of secret bytes to a holder of the access token.
 */
public final class SecretEncoding {
    private SecretEncoding() {
    }

    public static byte[] toBytes(byte[] secret, SecretAccess access) throws GeneralSecurityException {
        if (access == null) {
            throw new GeneralSecurityException("SecretAccess is required");
        }
        return secret.clone();
    }
}
