/*
 * Drawable.ConstantState that holds the shape, paint, gradient, colour, tint, geometry and style
 * settings for shape drawables. newDrawable creates a StatefulShapeDrawable bound to this state.
 * The copy constructor produces a separate state that shares most object references with the
 * source.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeDrawableState extends Drawable.ConstantState {
    public ShapeModel shape;
    public PaintSource paintSource;
    public ShapeGradient gradient;
    public float elevation;
    public ColorStateList solidColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList tint = null;
    /**
     * Defaults are no tint, SRC_IN tint mode, a scale of 1, full alpha 255, zero offset and
     * fill-and-stroke style.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int alpha = 255;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public int layerType = 0;
    public int flags = 0;
    public Paint.Style style = Paint.Style.FILL_AND_STROKE;

    /**
     * Only the shape is set. paintSource stays null and elevation stays 0.
     */
    public ShapeDrawableState(ShapeModel shape) {
        this.shape = shape;
        this.gradient = null;
    }

    /**
     * Shallow copy: shape, paint source, gradient and the colour lists are shared with the source.
     * Bounds gets a new Rect, so later edits to one state's bounds do not reach the other, and a
     * null bounds stays null.
     */
    public ShapeDrawableState(ShapeDrawableState other) {
        this.shape = other.shape;
        this.paintSource = other.paintSource;
        this.gradient = other.gradient;
        this.elevation = other.elevation;
        this.solidColor = other.solidColor;
        this.strokeColor = other.strokeColor;
        this.tintMode = other.tintMode;
        this.tint = other.tint;
        this.alpha = other.alpha;
        this.scaleX = other.scaleX;
        this.flags = other.flags;
        this.scaleY = other.scaleY;
        this.offsetX = other.offsetX;
        this.offsetY = other.offsetY;
        this.layerType = other.layerType;
        this.style = other.style;
        if (other.bounds != null) {
            this.bounds = new Rect(other.bounds);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        // The new drawable receives this state itself, not a copy. Both of its path flags are set
        // so it starts with its fill and stroke paths marked dirty.
        StatefulShapeDrawable drawable = new StatefulShapeDrawable(this);
        drawable.pathDirty = true;
        drawable.strokePathDirty = true;
        return drawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Reports no configuration changes.
        return 0;
    }
}
