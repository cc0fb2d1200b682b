package unnamed;

import android.content.Context;

/** A request target with no view: it is told the decoded drawable or the failure. */
public abstract class ImageLoadTarget {
    public final Context context;

    public ImageLoadTarget(Context context) {
        this.context = context;
    }

    public abstract void onLoadFailed(LoadFailure e);

    public abstract void onResourceReady(Object resource);
}
