package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/** Watches connectivity through a network callback (API 24+) or a broadcast receiver; TaskDispatcher2 9/10 unregister them. */
public final class NetworkWatcher {
    public final Context context;
    public final ConnectivityManager connectivityManager;

    public NetworkWatcher(Context context) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
