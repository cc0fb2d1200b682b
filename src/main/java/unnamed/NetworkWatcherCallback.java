package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** The network callback a {@link NetworkWatcher} registers: counts network changes. */
public class NetworkWatcherCallback extends ConnectivityManager.NetworkCallback {
    public int changes;

    @Override
    public void onAvailable(Network network) {
        changes++;
    }

    @Override
    public void onLost(Network network) {
        changes++;
    }
}
