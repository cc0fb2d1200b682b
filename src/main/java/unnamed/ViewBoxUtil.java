package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The SVG viewBox transform: maps the view box onto the element box by preserveAspectRatio's
 * align ("none" or xMin/xMid/xMax with YMin/YMid/YMax) and meetOrSlice (0 meet, 1 slice, 2 none).
 */
public final class ViewBoxUtil {
    public static final int MOS_MEET = 0;
    public static final int MOS_SLICE = 1;
    public static final int MOS_NONE = 2;

    private ViewBoxUtil() {}

    public static Matrix getTransform(RectF vbRect, RectF eRect, String align, int meetOrSlice) {
        double scaleX = eRect.width() / vbRect.width();
        double scaleY = eRect.height() / vbRect.height();
        double translateX = eRect.left - vbRect.left * scaleX;
        double translateY = eRect.top - vbRect.top * scaleY;
        if (meetOrSlice == MOS_NONE || "none".equals(align)) {
            // Stretch each axis on its own.
        } else {
            double scale = meetOrSlice == MOS_SLICE ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
            scaleX = scaleY = scale;
            translateX = eRect.left - vbRect.left * scale;
            translateY = eRect.top - vbRect.top * scale;
            double freeX = eRect.width() - vbRect.width() * scale;
            double freeY = eRect.height() - vbRect.height() * scale;
            if (align.contains("xMid")) translateX += freeX / 2;
            if (align.contains("xMax")) translateX += freeX;
            if (align.contains("YMid")) translateY += freeY / 2;
            if (align.contains("YMax")) translateY += freeY;
        }
        Matrix matrix = new Matrix();
        matrix.postScale((float) scaleX, (float) scaleY);
        matrix.postTranslate((float) translateX, (float) translateY);
        return matrix;
    }
}
