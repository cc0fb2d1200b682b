package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** A connection failure of a Play services client, waiting for its resolution. */
public final class PendingFailure {
    public final ConnectionResult result;
    public final int clientId;

    public PendingFailure(ConnectionResult result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
