package unnamed;

import android.graphics.RectF;

/**
 * The size of a shape's corner for the given bounds.
 */
public interface CornerSize {
    float getCornerSize(RectF bounds);
}
