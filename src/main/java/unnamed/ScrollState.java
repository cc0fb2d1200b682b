/*
 * Value object for a scroll view's state, compared and hashed over all eight fields; toString
 * labels it ReactScrollViewScrollState.
 */
package unnamed;

import android.graphics.Point;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollState {
    /**
     * Only the reference is final. android.graphics.Point has public mutable x and y, so changing
     * them changes equals and hashCode.
     */
    public final Point finalAnimatedPositionScroll;
    public int scrollAwayPaddingTop;
    public final int scrollAwayPaddingBottom;
    public final Point lastStateUpdateScroll;
    public boolean isCanceled;
    public boolean isFinished;
    public float decelerationRate;
    public boolean isUpdatedByScroll;

    public ScrollState() {
        // A new state starts finished and not canceled, with lastStateUpdateScroll at (-1, -1) so
        // it differs from the (0, 0) final position.
        this(new Point(), 0, 0, new Point(-1, -1), false, true, 0.985f, false);
    }

    public ScrollState(Point point, int i, int i2, Point point2, boolean z2, boolean z3, float f, boolean z4) {
        this.finalAnimatedPositionScroll = point;
        this.scrollAwayPaddingTop = i;
        this.scrollAwayPaddingBottom = i2;
        this.lastStateUpdateScroll = point2;
        this.isCanceled = z2;
        this.isFinished = z3;
        this.decelerationRate = f;
        this.isUpdatedByScroll = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollState)) {
            return false;
        }
        ScrollState scrollState = (ScrollState) obj;
        // Points compare by x and y. Float.compare makes NaN equal to NaN and makes 0.0f differ
        // from -0.0f.
        if (Intrinsics.areEqual(this.finalAnimatedPositionScroll, scrollState.finalAnimatedPositionScroll)) {
            return this.scrollAwayPaddingTop == scrollState.scrollAwayPaddingTop && this.scrollAwayPaddingBottom == scrollState.scrollAwayPaddingBottom && Intrinsics.areEqual(this.lastStateUpdateScroll, scrollState.lastStateUpdateScroll) && this.isCanceled == scrollState.isCanceled && this.isFinished == scrollState.isFinished && Float.compare(this.decelerationRate, scrollState.decelerationRate) == 0 && this.isUpdatedByScroll == scrollState.isUpdatedByScroll;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field that equals compares into the hash, each step with multiplier 31, so
        // equal states hash alike.
        return Boolean.hashCode(this.isUpdatedByScroll) + Mixer.mixFloat(this.decelerationRate, HashCodes.mixBoolean(HashCodes.mixBoolean((this.lastStateUpdateScroll.hashCode() + HashCodes.mixInt(this.scrollAwayPaddingBottom, HashCodes.mixInt(this.scrollAwayPaddingTop, this.finalAnimatedPositionScroll.hashCode() * 31, 31), 31)) * 31, 31, this.isCanceled), 31, this.isFinished), 31);
    }

    @Override
    public final String toString() {
        // The printed label is ReactScrollViewScrollState, which is not this class's name, so logs
        // show that label rather than ScrollState.
        int i = this.scrollAwayPaddingTop;
        boolean z2 = this.isCanceled;
        boolean z3 = this.isFinished;
        float f = this.decelerationRate;
        boolean z4 = this.isUpdatedByScroll;
        return "ReactScrollViewScrollState(finalAnimatedPositionScroll=" + this.finalAnimatedPositionScroll + ", scrollAwayPaddingTop=" + i
                + ", scrollAwayPaddingBottom=" + this.scrollAwayPaddingBottom + ", lastStateUpdateScroll=" + this.lastStateUpdateScroll + ", isCanceled=" + z2
                + ", isFinished=" + z3 + ", decelerationRate=" + f + ", isUpdatedByScroll=" + z4 + ")";
    }
}
