package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Waits for the Play services package to be added, then runs its callback once and unregisters
 * from the context it was registered with.
 */
public final class PackageReceiver extends BroadcastReceiver {
    public final Runnable callback;
    public Object registeredContext;

    public PackageReceiver(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            this.callback.run();
            synchronized (this) {
                if (this.registeredContext != null) {
                    ((Context) this.registeredContext).unregisterReceiver(this);
                }
                this.registeredContext = null;
            }
        }
    }
}
