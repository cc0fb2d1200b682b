// Stand-in for React Native text input's pre-draw listener: runs its action once per draw.
package unnamed;

import android.view.ViewTreeObserver;

public final class DrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable action;

    public DrawListener(Runnable action) {
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        action.run();
        return true;
    }
}
