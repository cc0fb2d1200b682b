package unnamed;

import android.view.View;

/**
 * Compose Modifier.Node: attached while its layout node is in a composition hosted by a view.
 */
public abstract class ModifierNode {
    public boolean isAttached;
    public View hostView;
}
