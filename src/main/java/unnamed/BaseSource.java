package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.io.IOException;

/**
 * Media3's BaseDataSource: a data source that keeps count of the transfer it serves. A transfer
 * is begun, started with its spec, counts the bytes read and ends on close.
 */
public abstract class BaseSource {
    public final boolean isNetwork;
    public boolean transferring;
    public DataSpec dataSpec;
    public long bytesTransferred;

    public BaseSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public abstract long open(DataSpec dataSpec) throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract Uri getUri();

    public abstract void close() throws IOException;

    public final void beginTransfer() {
        bytesTransferred = 0;
    }

    public final void startTransfer(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        transferring = true;
    }

    public final void onBytesTransferred(int count) {
        bytesTransferred += count;
    }

    public final void endTransfer() {
        transferring = false;
        dataSpec = null;
    }
}
