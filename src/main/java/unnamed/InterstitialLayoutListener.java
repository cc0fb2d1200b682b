package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.clevertap.android.sdk.customviews.CloseImageView;

/**
 * Once the interstitial is laid out, gives its panel a 9:16 shape (kind 0, portrait) or 16:9
 * (kind 1, landscape) within the frame, and centres the close button on the panel's top-right
 * corner.
 */
public final class InterstitialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final InAppInterstitialFragment fragment;
    private final FrameLayout frame;
    private final CloseImageView closeImage;
    private final int kind;

    public InterstitialLayoutListener(InAppInterstitialFragment fragment, FrameLayout frame, CloseImageView closeImage, int kind) {
        this.fragment = fragment;
        this.frame = frame;
        this.closeImage = closeImage;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        RelativeLayout panel = fragment.interstitialLayout;
        panel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        if (kind == 0) {
            params.height = Math.min(frame.getHeight(), panel.getMeasuredWidth() * 16 / 9);
        } else {
            params.width = Math.min(frame.getWidth(), panel.getMeasuredHeight() * 16 / 9);
        }
        panel.setLayoutParams(params);
        panel.post(() -> {
            int half = closeImage.getMeasuredWidth() / 2;
            closeImage.setX(panel.getRight() - half);
            closeImage.setY(panel.getTop() - half);
        });
    }
}
