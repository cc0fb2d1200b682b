package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A key of the image caches: equal keys name the same data, and the digest names its file. */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
