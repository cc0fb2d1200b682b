package unnamed;

import android.widget.FrameLayout;

/**
 * Layout params of a CollapsingToolbarLayout child: collapse mode 0 none, 1 pinned, 2 parallax.
 */
public final class CollapsingLayoutParams extends FrameLayout.LayoutParams {
    public int collapseMode;
    public float parallaxMultiplier = 0.5f;

    public CollapsingLayoutParams(int width, int height) {
        super(width, height);
    }
}
