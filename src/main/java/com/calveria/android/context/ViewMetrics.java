/*
 * A plain holder for two scale factors and three padding values; the fields are set once in the
 * constructor and only read afterwards, since the class has no setters.
 */
package com.calveria.android.context;

final class ViewMetrics {

    private float scaleX;
    private float scaleY;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;

    private static long[] keys = new long[]{1145774326L, 674083436L, 86958382L, 201156801L};

    /**
     * The arguments arrive in a different order from the field declarations: the three paddings
     * first (left, top, right), then scaleX and scaleY, so callers must keep that order.
     */
    public ViewMetrics(int paddingLeft, int paddingTop, int paddingRight, float scaleX, float scaleY) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final int getPaddingRight() {
        return this.paddingRight;
    }

    public final int getPaddingTop() {
        return this.paddingTop;
    }

    public final int getPaddingLeft() {
        return this.paddingLeft;
    }
}
