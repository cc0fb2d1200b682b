package unnamed;

import com.calveria.android.Callback2;
import com.calveria.android.config.SessionManager2;
import com.calveria.android.network.ConfigFetcher;
import com.calveria.android.network.StateListener;

/** Passes the fetcher's state of an upload to {@link SessionManager2}. */
public final class FetchCallback implements StateListener {
    private final Callback2 callback;
    private final SessionManager2 manager;

    public FetchCallback(Callback2 callback, SessionManager2 manager) {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public void notifyState(ConfigFetcher.ConnectionState state) {
        SessionManager2.handleConnectionState(callback, manager, state);
    }
}
