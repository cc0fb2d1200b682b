/*
 * Static wrappers, each around one Android framework or CleverTap activity call. Each passes its
 * arguments straight through and adds only fixed constants.
 */
package unnamed;

import android.app.Activity;
import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.text.Layout;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import com.clevertap.android.sdk.InAppNotificationActivity;

import java.util.List;

public abstract class PlatformCompat {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void sendBroadcastWithOptions(Context context, Bundle bundle, Intent intent) {
        // The bundle is passed as the broadcast options, with a null receiver permission.
        context.sendBroadcast(intent, null, bundle);
    }

    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        // Returns a scheduler limited to the fixed WorkManager system job scheduler namespace.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void drawLayout(Layout layout, Canvas canvas, List highlightPaths, List highlightPaints, Path path, Paint paint) {
        // Passes 0 as the vertical cursor offset.
        layout.draw(canvas, highlightPaths, highlightPaints, path, paint, 0);
    }

    public static SurfaceSyncGroup newSyncGroup() {
        // Every call creates a new group with the same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void setSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }

    public static void applyFadeTransition(InAppNotificationActivity inAppNotificationActivity) {
        // Uses transition type 1 with the platform fade-in and fade-out animations.
        inAppNotificationActivity.overrideActivityTransition(1, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void disableTransition(Activity activity) {
        // Passes 0 for the transition type and for both animation resources, so no animation
        // resource is given.
        activity.overrideActivityTransition(0, 0, 0);
    }
}
