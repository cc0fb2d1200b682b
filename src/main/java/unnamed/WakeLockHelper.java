package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/** Starts the messaging service under a wake lock that lasts at most a minute. */
public final class WakeLockHelper {
    private WakeLockHelper() {
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.messaging");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire(60000L);
        ComponentName component = context.startService(intent);
        if (component == null) {
            wakeLock.release();
        }
        return component;
    }
}
