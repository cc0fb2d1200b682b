/*
 * Keeps a symbol's view box and alignment; drawing it only records a definition, while
 * applyViewBox scales the box by mScale, maps it onto a viewport and then draws.
 */
package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.facebook.react.bridge.ReactContext;

import unnamed.ViewBoxUtil;

public final class SymbolView extends VirtualView {
    public String align;
    public int meetOrSlice;
    public float x;
    public float y;
    public float width;
    public float height;

    @Override // com.horcrux.svg.VirtualView
    public final void draw(Canvas canvas, Paint paint, float opacity) {
        saveDefinition();
    }

    public SymbolView(ReactContext reactContext) {
        super(reactContext);
    }

    // Maps the symbol's view box onto the given viewport before drawing its children.
    public final void applyViewBox(Canvas canvas, Paint paint, float opacity, float width, float height) {
        // Without an alignment nothing is drawn and the canvas is left untouched.
        if (this.align == null) {
            return;
        }
        // With x=10, y=0, width=50, height=20 and mScale=2, the source rectangle becomes (20, 0,
        // 120, 40).
        Matrix transform = ViewBoxUtil.getTransform(new RectF(this.x * this.mScale, this.y * this.mScale, (this.x + this.width) * this.mScale, (this.y + this.height) * this.mScale), new RectF(0.0f, 0.0f, width, height), this.align, this.meetOrSlice);
        canvas.concat(transform);
        // Calls VirtualView's draw, skipping this class's override, which only saves the
        // definition.
        super.draw(canvas, paint, opacity);
    }
}
