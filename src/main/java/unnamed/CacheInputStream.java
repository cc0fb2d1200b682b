package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Reads a finished shared download; closing it gives up the reader's hold on the entry. */
public final class CacheInputStream extends FilterInputStream {
    public final CacheEntry entry;
    public final long length;
    private boolean closed;

    public CacheInputStream(CacheEntry entry, File file, long length) {
        super(open(file));
        this.entry = entry;
        this.length = length;
    }

    private static FileInputStream open(File file) {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        synchronized (entry) {
            if (!closed) {
                closed = true;
                entry.readerCount--;
            }
        }
    }
}
