package unnamed;

import java.util.ArrayList;

/**
 * The default item animator: removals fade out, moves slide back to place, changes cross-fade and
 * additions fade in. Pending work waits in the pending lists; running batches in the *List lists.
 */
public class FadeItemAnimator extends BaseItemAnimator {
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
}
