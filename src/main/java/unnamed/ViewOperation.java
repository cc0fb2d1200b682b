package unnamed;

import android.view.View;

/**
 * A pending change of a fragment's view (SpecialEffectsController.Operation): the target whose view
 * changes and the state it ends in (0 removed, 2 visible, 3 gone, 4 invisible).
 */
public final class ViewOperation {
    public final Target target;
    public final int finalState;

    public ViewOperation(Target target, int finalState) {
        this.target = target;
        this.finalState = finalState;
    }

    public static final class Target {
        public View view;
    }
}
