package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of a key.
 */
public interface KeyPrimitiveConstructor {
    Object constructPrimitive(KeyObject key) throws GeneralSecurityException;
}
