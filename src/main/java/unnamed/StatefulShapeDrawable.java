package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A shape drawable whose state lives in a ShapeDrawableState shared with its copies; it fills its
 * bounds with the state's solid colour at the state's alpha.
 */
public class StatefulShapeDrawable extends Drawable {
    public final ShapeDrawableState state;
    public boolean pathDirty;
    public boolean strokePathDirty;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StatefulShapeDrawable(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.solidColor == null) {
            return;
        }
        fillPaint.setColor(state.solidColor.getColorForState(getState(), state.solidColor.getDefaultColor()));
        fillPaint.setAlpha(fillPaint.getAlpha() * state.alpha / 255);
        canvas.drawRect(getBounds(), fillPaint);
        pathDirty = false;
        strokePathDirty = false;
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
