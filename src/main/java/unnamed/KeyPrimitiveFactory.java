package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of key material.
 */
public interface KeyPrimitiveFactory {
    KeyPrimitive create(KeyMaterial key) throws GeneralSecurityException;
}
