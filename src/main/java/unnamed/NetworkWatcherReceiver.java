package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The connectivity broadcast receiver a {@link NetworkWatcher} registers before API 24: counts network changes. */
public class NetworkWatcherReceiver extends BroadcastReceiver {
    public int changes;

    @Override
    public void onReceive(Context context, Intent intent) {
        changes++;
    }
}
