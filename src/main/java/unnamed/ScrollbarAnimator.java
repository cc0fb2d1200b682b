package unnamed;

import android.animation.ValueAnimator;

/**
 * A RecyclerView fast scroller's show/hide animation: state 0 hidden, 1 showing, 2 shown, 3 hiding.
 */
public final class ScrollbarAnimator {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
}
