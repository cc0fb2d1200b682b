package unnamed;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One folder of the SDK's file cache: the cached file of a URL (named by its MD5), and whether
 * the folder takes a URL of that kind.
 */
public abstract class ImageSourceType {
    public final File directory;

    protected ImageSourceType(File directory) {
        this.directory = directory;
    }

    public File fileFor(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(directory, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cached file of the URL, or null when there is none. */
    public File resolve(String url) {
        File file = fileFor(url);
        return file.isFile() ? file : null;
    }

    public abstract boolean accepts(String url);

    static boolean hasExtension(String url, String... extensions) {
        String path = url.toLowerCase().split("[?#]")[0];
        for (String extension : extensions) if (path.endsWith(extension)) return true;
        return false;
    }
}
