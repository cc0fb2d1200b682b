/*
 * Abstract hook whose drawLine takes a start and end, a Canvas and a text Layout, and leaves the
 * drawing to subclasses.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;

public abstract class TextLineDrawer {
    public abstract void drawLine(int start, int end, Canvas canvas, Layout layout);
}
