/*
 * Serves one in-memory byte array through the DataSource open, read and close cycle. open takes
 * the array from the BufferReleaser, sets the read cursor and byte count from the requested
 * position and length, and marks the source opened. read copies from the cursor and reports each
 * chunk. close ends the transfer only after a successful open, then drops the array and URI.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

public final class ByteArrayDataSource extends BaseSource {
    public final BufferReleaser dataReference;
    public int bytesRemaining;
    public boolean opened;
    public byte[] data;
    public Uri uri;
    public int readPosition;

    public ByteArrayDataSource(byte[] bytes) {
        super(false);
        this.dataReference = new BufferReleaser(bytes, 2);
        // An empty array is rejected, so there is always at least one byte to serve from position
        // zero.
        Assertions.checkArgument(bytes.length > 0);
    }

    @Override
    public final long open(DataSpec uriDataSource) throws DataSourceException {
        beginTransfer();
        Uri uri = uriDataSource.uri;
        long length = uriDataSource.length;
        this.uri = uri;
        byte[] bytes = (byte[]) this.dataReference.content;
        this.data = bytes;
        if (uriDataSource.position > bytes.length) {
            throw new DataSourceException(2008);
        }
        int position = (int) uriDataSource.position;
        this.readPosition = position;
        int available = bytes.length - position;
        this.bytesRemaining = available;
        // Example with a 10-byte array and position 4: available is 6, so length -1 leaves
        // bytesRemaining at 6 and returns 6, while length 3 clamps it to 3. A position equal to
        // the array length passes the check above and leaves nothing to read, so read returns -1.
        if (length != -1) {
            this.bytesRemaining = (int) Math.min(available, length);
        }
        this.opened = true;
        startTransfer(uriDataSource);
        return length != -1 ? length : this.bytesRemaining;
    }

    @Override
    public final void close() {
        if (this.opened) {
            this.opened = false;
            endTransfer();
        }
        this.uri = null;
        this.data = null;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        int remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        int min = Math.min(length, remaining);
        byte[] source = this.data;
        // Throws NullPointerException if read runs after close has cleared the array.
        source.getClass();
        System.arraycopy(source, this.readPosition, buffer, offset, min);
        this.readPosition += min;
        this.bytesRemaining -= min;
        onBytesTransferred(min);
        return min;
    }
}
