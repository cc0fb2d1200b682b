package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * = androidx ContextCompat.registerReceiver, which it hands on to: the export flags (2 exported, 4 not) count from
 * API 33 on; before, a receiver that is not exported takes only broadcasts sent with the app's own signature
 * permission (declared in the manifest).
 */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
