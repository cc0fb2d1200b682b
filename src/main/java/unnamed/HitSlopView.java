package unnamed;

import android.graphics.Rect;

/** A view whose touch area is extended by a hit slop. */
public interface HitSlopView {
    Rect getHitSlopRect();
}
