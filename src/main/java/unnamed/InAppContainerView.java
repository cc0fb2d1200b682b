package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;

/** Covers the activity's content with an in-app message; back and the close button dismiss it. */
public class InAppContainerView extends FrameLayout {
    public Function0 onDismissRequested;
    public Function0 onCloseButtonClicked;
    public Function0 onShowFailed;
    public InAppTemplateView templateView;

    public InAppContainerView(Activity activity) {
        super(activity);
    }

    public void setOnDismissRequested(Function0 action) {
        onDismissRequested = action;
    }

    public void setOnCloseButtonClicked(Function0 action) {
        onCloseButtonClicked = action;
    }

    public void setOnShowFailed(Function0 action) {
        onShowFailed = action;
    }

    public void setupBackPressCallback(Activity activity) {
        setFocusableInTouchMode(true);
        setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onDismissRequested.invoke();
                return true;
            }
            return false;
        });
    }

    /** Lays out the message and shows it with its entry animation (none when restored). */
    public void render(InAppCallbacks callbacks, boolean restored, ImageLoader imageLoader, ExecutorService executor) {
        if (callbacks.message.text == null) {
            onShowFailed.invoke();
            return;
        }
        templateView = new InAppTemplateView(getContext());
        templateView.text.setText(callbacks.message.text);
        templateView.setVisibility(INVISIBLE);
        addView(templateView);
        if (restored) {
            templateView.setVisibility(VISIBLE);
            callbacks.shown = true;
        } else {
            new EventDispatchTask(8, new InAppAnimator(callbacks.message.media), templateView, callbacks).invoke();
        }
    }
}
