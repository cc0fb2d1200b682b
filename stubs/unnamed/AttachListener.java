// Stand-in for lottie-react-native's attach listener: plays the view once it is attached.
package unnamed;

import android.view.View;
import com.airbnb.lottie.LottieAnimationView;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final LottieAnimationView view;
    public final boolean hasFrameRange;

    public AttachListener(LottieAnimationView view, boolean hasFrameRange) {
        this.view = view;
        this.hasFrameRange = hasFrameRange;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        if (hasFrameRange) {
            view.e();
        } else {
            view.n.add(PlayOption.PLAY_OPTION);
            view.h.play();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {}
}
