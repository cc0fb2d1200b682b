package unnamed;

import android.view.View;

/**
 * Moves a view by an offset from the top it was laid out at.
 */
public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int offsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
        this.layoutTop = view.getTop();
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (offsetTop == offset) {
            return false;
        }
        offsetTop = offset;
        view.offsetTopAndBottom(offset - (view.getTop() - layoutTop));
        return true;
    }
}
