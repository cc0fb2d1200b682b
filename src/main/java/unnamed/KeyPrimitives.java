package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes primitives from key material; empty material has no primitive.
 */
public final class KeyPrimitives {
    private KeyPrimitives() {
    }

    public static KeyPrimitive create(KeyMaterial key) throws GeneralSecurityException {
        if (key.bytes == null || key.bytes.length == 0) {
            throw new GeneralSecurityException("empty key material");
        }
        return new KeyPrimitive(key);
    }
}
