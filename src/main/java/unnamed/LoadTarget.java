package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import com.priveno.PriveNoView;
import java.util.ArrayList;

/**
 * The view as a request's target: tells callbacks its content size (queueing them until it has
 * one) and shows the loaded drawable, through the request's transition.
 */
public final class LoadTarget {
    public final PriveNoView view;
    public final Drawable placeholder;
    public final ArrayList<ImageCallback> pendingCallbacks = new ArrayList<>();

    public LoadTarget(PriveNoView view, Drawable placeholder) {
        this.view = view;
        this.placeholder = placeholder;
    }

    /** getSize: calls back now when the view has a content size, else once it has. */
    public void invoke(ImageCallback callback) {
        int[] size = ImageScales.fit(view.getContentWidth(), view.getContentHeight());
        if (size[0] > 0 && size[1] > 0) {
            callback.onSizeReady(size[0], size[1]);
            return;
        }
        pendingCallbacks.add(callback);
        if (!view.pendingCallbacks.contains(this)) view.pendingCallbacks.add(this);
    }

    public void onResourceReady(Drawable drawable, TransitionOptions transition, DataSourceType dataSource) {
        if (transition != null && transition.transitionFactory instanceof FadeTransition) {
            ((FadeTransition) transition.transitionFactory).start(view.getDrawable(), dataSource);
        }
        view.setImageDrawable(drawable);
        if (drawable instanceof AnimatedImageDrawable) {
            view.applyRepeatCount((AnimatedImageDrawable) drawable);
            ((AnimatedImageDrawable) drawable).start();
        }
    }

    public void onLoadFailed(Drawable errorDrawable) {
        if (errorDrawable != null) view.setImageDrawable(errorDrawable);
    }
}
