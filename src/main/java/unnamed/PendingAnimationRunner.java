package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Starts one batch of an item animator: kind 0 moves, 1 changes, 2 additions. The batch leaves
 * its running list once started.
 */
public final class PendingAnimationRunner implements Runnable {
    public final FadeItemAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public PendingAnimationRunner(FadeItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object item : batch) {
            switch (kind) {
                case 0: {
                    View view = ((MoveInfo) item).holder.itemView;
                    view.animate().translationX(0.0f).translationY(0.0f).setDuration(animator.moveDuration).start();
                    break;
                }
                case 1: {
                    ChangeInfo change = (ChangeInfo) item;
                    change.oldHolder.itemView.animate().alpha(0.0f).setDuration(animator.changeDuration).start();
                    if (change.newHolder != null) {
                        change.newHolder.itemView.animate().alpha(1.0f).setDuration(animator.changeDuration).start();
                    }
                    break;
                }
                default:
                    ((ItemHolder) item).itemView.animate().alpha(1.0f).setDuration(animator.addDuration).start();
                    break;
            }
        }
        batch.clear();
        (kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList).remove(batch);
    }
}
