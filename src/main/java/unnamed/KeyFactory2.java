/*
 * Converts a key template into a key, possibly failing with GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeyTemplate;
import java.security.GeneralSecurityException;

public interface KeyFactory2 {
    Key convert(KeyTemplate keyTemplate) throws GeneralSecurityException;
}
