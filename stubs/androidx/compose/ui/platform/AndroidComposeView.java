package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.InputModeHolder;
import unnamed.TouchModeListener;

/**
 * Stand-in for Compose's AndroidComposeView: the view that hosts a composition. K0 is its input
 * mode manager (shrunk name); while attached, a TouchModeListener keeps it in step with touch mode.
 */
public class AndroidComposeView extends FrameLayout {
    public final InputModeHolder K0;
    private final TouchModeListener touchModeListener = new TouchModeListener(this);

    public AndroidComposeView(Context context) {
        super(context);
        K0 = new InputModeHolder(isInTouchMode() ? 1 : 2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnTouchModeChangeListener(touchModeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnTouchModeChangeListener(touchModeListener);
        super.onDetachedFromWindow();
    }
}
