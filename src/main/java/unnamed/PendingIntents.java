package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** PendingIntents of push notifications. */
public final class PendingIntents {
    private PendingIntents() {
    }

    /**
     * An activity PendingIntent that opens deepLink, or the app's launcher activity when there is
     * none, with extras; newTask starts it in a new task. type, config and defaultsMask are taken
     * as the callers pass them and change nothing here.
     */
    public static PendingIntent create(Context context, int requestCode, Bundle extras, boolean newTask, int type, String deepLink, Object config, int defaultsMask) {
        Intent intent;
        if (deepLink != null && !deepLink.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent().setPackage(context.getPackageName());
            }
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtras(extras);
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
