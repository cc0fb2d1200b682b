package unnamed;

import com.priveno.PriveNoView;

/**
 * Work the view posts: 0 reloads for a better-fitting source, 1 follows a load or clear with a
 * layout check, 3 is the layout check (reload when the decode no longer fits).
 */
public final class ReloadRunnable implements Runnable {
    public final PriveNoView view;
    public final int kind;

    public ReloadRunnable(PriveNoView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (view.manager != null) view.loadImage(view.manager, view.requestManager);
                break;
            case 1:
                view.scheduleLayoutCheck();
                break;
            default:
                view.layoutPending = false;
                if (view.manager != null && view.needsResize()) {
                    view.loadProgressPending = true;
                    view.reloadPending = true;
                    view.loadImage(view.manager, view.requestManager);
                }
                break;
        }
    }
}
