package unnamed;

import android.app.Activity;

/** The display of one in-app message in an activity: its view and whether it was shown. */
public final class InAppCallbacks {
    public final InAppMessage message;
    public final Object config;
    public final Activity activity;
    public InAppContainerView view;
    public boolean shown;

    public InAppCallbacks(InAppMessage message, Object config, Activity activity) {
        this.message = message;
        this.config = config;
        this.activity = activity;
    }
}
