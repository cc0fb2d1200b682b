package unnamed;

import java.security.GeneralSecurityException;

/**
 * Wraps the primitives of a keyset into one.
 */
public interface KeysetPrimitiveWrapper {
    Object wrap(KeysetView keyset, PrimitiveCreator creator) throws GeneralSecurityException;
}
