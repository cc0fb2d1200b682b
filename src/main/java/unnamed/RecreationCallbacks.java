package unnamed;

import android.app.Application;

/**
 * Watches an activity that is being recreated; recreatingToken is the token of the recreation in
 * progress.
 */
public abstract class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object recreatingToken;
}
