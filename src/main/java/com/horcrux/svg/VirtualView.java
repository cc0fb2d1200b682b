package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.react.bridge.ReactContext;
import java.util.HashMap;
import java.util.Map;

/**
 * An element of an SVG tree. It is drawn by its parent (not as an Android view); a named element
 * saves itself as a definition that others (use, filters) refer to.
 */
public class VirtualView extends ViewGroup {
    /** Named definitions of the SVG tree that this element roots. */
    public final Map<String, VirtualView> definitions = new HashMap<>();
    public final float mScale;
    public String mName;

    public VirtualView(ReactContext reactContext) {
        super(reactContext);
        mScale = reactContext.getResources().getDisplayMetrics().density;
    }

    public void saveDefinition() {
        VirtualView root = this;
        while (root.getParent() instanceof VirtualView) root = (VirtualView) root.getParent();
        if (mName != null) root.definitions.put(mName, this);
    }

    /** Draws the child elements in order. */
    public void draw(Canvas canvas, Paint paint, float opacity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof VirtualView) ((VirtualView) child).draw(canvas, paint, opacity);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
