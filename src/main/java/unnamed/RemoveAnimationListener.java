package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Ends an item's fade-out: the view is made opaque again for reuse and the holder leaves the
 * running removals.
 */
public final class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final FadeItemAnimator animator;
    public final ItemHolder holder;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public RemoveAnimationListener(FadeItemAnimator animator, ItemHolder holder, ViewPropertyAnimator viewAnimator, View view) {
        this.animator = animator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewAnimator.setListener(null);
        view.setAlpha(1.0f);
        animator.removeAnimations.remove(holder);
    }
}
