// Stand-in for SoLoader's FileLocker: an exclusive lock on a file, waited for; closing releases it.
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public final class FileLocks {
    private FileLocks() {}

    public static Closeable lock(File directory, File lockFile) throws IOException {
        directory.mkdirs();
        RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
        FileLock lock = file.getChannel().lock();
        return () -> {
            lock.release();
            file.close();
        };
    }
}
