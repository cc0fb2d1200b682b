package com.horcrux.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;
import java.io.ByteArrayOutputStream;

/** The root view of an SVG: after each draw it runs the data-URL task waiting for it. */
public class SvgView extends View {
    public boolean rendered;
    private Runnable toDataUrlTask;

    public SvgView(Context context) {
        super(context);
    }

    public void setToDataUrlTask(Runnable task) {
        toDataUrlTask = task;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rendered = true;
        Runnable task = toDataUrlTask;
        toDataUrlTask = null;
        if (task != null) task.run();
    }

    /** The view as a PNG data URL. */
    public String toDataURL() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
