package unnamed;

import android.view.View;

public abstract class NodeViews {
    /**
     * The view that hosts the node; a node that is not attached has none.
     */
    public static View requireView(ModifierNode node) {
        if (!node.isAttached || node.hostView == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.hostView;
    }
}
