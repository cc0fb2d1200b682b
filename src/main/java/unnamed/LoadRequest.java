package unnamed;

import android.view.View;
import com.priveno.PriveNoView;

/** Waits until the view has a content size, then runs its callback once; cancel stops the wait. */
public final class LoadRequest implements View.OnLayoutChangeListener {
    public final PriveNoView view;
    public final int kind;
    public Runnable callback;

    public LoadRequest(PriveNoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void setCallback(SourceLoadCallback callback) {
        this.callback = callback;
        view.addOnLayoutChangeListener(this);
    }

    public void cancel(Object cause) {
        view.removeOnLayoutChangeListener(this);
        callback = null;
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
        if (callback != null && view.getContentWidth() > 0 && view.getContentHeight() > 0) {
            Runnable run = callback;
            cancel(null);
            run.run();
        }
    }
}
