package unnamed;

import android.content.Context;

/** The React Native analytics module's hold on the app context. */
public final class AnalyticsContextHolder {
    public final Context context;

    public AnalyticsContextHolder(Context context) {
        this.context = context;
    }
}
