package unnamed;

import android.view.View;

/**
 * The overflow menu popup of an action menu (MenuPopupHelper): it can show only with an anchor.
 */
public class OverflowPopupHelper {
    public View anchorView;
    public boolean showing;

    public boolean tryShow() {
        if (showing) {
            return true;
        }
        if (anchorView == null) {
            return false;
        }
        show(0, 0, false, false);
        return true;
    }

    public void show(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        showing = true;
    }
}
