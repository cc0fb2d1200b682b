package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the primitive of one keyset entry.
 */
public interface PrimitiveCreator {
    Object create(KeysetView.Entry entry) throws GeneralSecurityException;
}
