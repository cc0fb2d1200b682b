package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.coingames.callavia.R;

/**
 * A toolbar wrapper that collapses its title and children as the app bar scrolls; a
 * CollapsingOffsetListener moves them for each offset.
 */
public class CollapsingToolbarLayout extends FrameLayout {
    public final CollapsingTextHelper collapsingTitleHelper = new CollapsingTextHelper();
    public final CollapsingTextHelper collapsingSubtitleHelper = new CollapsingTextHelper();
    public int currentOffset;
    public WindowInsets lastInsets;
    public Drawable statusBarScrim;
    public int scrimVisibleHeightTrigger = -1;
    public boolean scrimsShown;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public static ViewOffsetHelper getViewOffsetHelper(View view) {
        ViewOffsetHelper helper = (ViewOffsetHelper) view.getTag(R.id.view_offset_helper);
        if (helper == null) {
            helper = new ViewOffsetHelper(view);
            view.setTag(R.id.view_offset_helper, helper);
        }
        return helper;
    }

    /**
     * The scrims show once the visible height falls below the trigger.
     */
    public void updateScrimVisibility() {
        scrimsShown = getHeight() + currentOffset < getScrimVisibleHeightTrigger();
    }

    /**
     * The set trigger, else twice the minimum height (capped at the height), else a third of the
     * height; the status bar inset counts in both of the first two.
     */
    public int getScrimVisibleHeightTrigger() {
        int insetTop = lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
        if (scrimVisibleHeightTrigger >= 0) {
            return scrimVisibleHeightTrigger + insetTop;
        }
        int minHeight = getMinimumHeight();
        if (minHeight > 0) {
            return Math.min(minHeight * 2 + insetTop, getHeight());
        }
        return getHeight() / 3;
    }
}
