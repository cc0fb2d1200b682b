package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.util.ArrayList;

/**
 * Media3's BaseDataSource: a data source that keeps count of the transfer it serves. A transfer
 * is begun, started with its spec, counts the bytes read and ends on close; added listeners are
 * told of the start, the bytes and the end.
 */
public abstract class BaseSource implements DataSource {
    public final boolean isNetwork;
    public final ArrayList<TransferListener> listeners = new ArrayList<>();
    public boolean transferring;
    public DataSpec dataSpec;
    public long bytesTransferred;

    public BaseSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void beginTransfer() {
        bytesTransferred = 0;
    }

    public final void startTransfer(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        transferring = true;
        for (TransferListener listener : listeners) {
            listener.onTransferStart(this, dataSpec, isNetwork);
        }
    }

    public final void onBytesTransferred(int count) {
        bytesTransferred += count;
        for (TransferListener listener : listeners) {
            listener.onBytesTransferred(this, dataSpec, isNetwork, count);
        }
    }

    public final void endTransfer() {
        for (TransferListener listener : listeners) {
            listener.onTransferEnd(this, dataSpec, isNetwork);
        }
        transferring = false;
        dataSpec = null;
    }
}
