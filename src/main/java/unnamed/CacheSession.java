package unnamed;

import java.io.File;

/** The data file of a replaced download, deleted once released. */
public final class CacheSession {
    public final File file;

    public CacheSession(File file) {
        this.file = file;
    }
}
