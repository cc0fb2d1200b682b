/*
 * Forwards touch-mode changes of a Compose view's tree into an observable input-mode state held by
 * the view's K0 holder.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {

    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        InputModeHolder holder = this.view.K0;
        // 1 for touch mode, 2 otherwise
        int mode = isInTouchMode ? 1 : 2;
        // Each change writes a fresh InputModeValue through setValue, so readers of the snapshot
        // state see the new mode.
        ModeState state = (ModeState) holder.modeState;
        ((SnapshotValue) state).setValue(new InputModeValue(mode));
    }
}
