package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

/** The file names a cache key is stored under: the SHA-1 digest of the key, in hex. */
public final class KeyListHelper {
    private KeyListHelper() {
    }

    public static List<String> listKeysFor(CacheKey key) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            key.updateDigest(digest);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return Collections.singletonList(hex.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
