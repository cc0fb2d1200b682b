package unnamed;

import android.view.View;

/**
 * Controls system bars through the view's system UI flags (before API 30); kind 24.
 */
public final class InsetsControllerLegacy {
    public final View view;
    public final int kind;

    public InsetsControllerLegacy(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
