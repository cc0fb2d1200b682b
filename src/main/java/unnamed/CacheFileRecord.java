package unnamed;

import java.io.File;

/** A finished download's file and when it was written. */
public final class CacheFileRecord {
    public final File file;
    public final long timestamp;

    public CacheFileRecord(File file, long timestamp) {
        this.file = file;
        this.timestamp = timestamp;
    }
}
