package com.callavia.tabbaroverlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The tab bar overlay of one activity: shows the Unity-rendered tab bar at the frame Unity gives
 * and takes the touches that land on its hit regions; other touches pass through to the player.
 *
 * <p>Drawing the GL texture needs libtabbaroverlay.so, which is not loaded here, so this view
 * never touches {@link TabBarNative}: it shows a solid placeholder of the texture's size, scaled
 * into the frame. The bridge calls it from Unity's thread; view changes are posted to the UI
 * thread.</p>
 */
public final class TabBarOverlayView extends ImageView {

    /** Weak both ways: the activity's content holds the view once it is added. */
    private static final Map<Activity, WeakReference<TabBarOverlayView>> VIEWS = new WeakHashMap<>();

    /** Hit regions as x, y, w, h quadruples in drawable pixels. */
    private volatile float[] regions = new float[0];
    private volatile int drawableW = 1;
    private volatile int drawableH = 1;

    private TabBarOverlayView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
        setVisibility(GONE);
    }

    /** The overlay of this activity, added to its content root on first use. */
    public static TabBarOverlayView getOrCreate(final Activity activity) {
        synchronized (VIEWS) {
            WeakReference<TabBarOverlayView> ref = VIEWS.get(activity);
            TabBarOverlayView view = ref == null ? null : ref.get();
            if (view == null) {
                final TabBarOverlayView created = new TabBarOverlayView(activity);
                VIEWS.put(activity, new WeakReference<>(created));
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        activity.addContentView(created, new FrameLayout.LayoutParams(0, 0));
                    }
                });
                view = created;
            }
            return view;
        }
    }

    /** The GL texture itself is read only by the native library; its size sets the placeholder. */
    public void pushTexture(int glTextureId, final int unityTexW, final int unityTexH) {
        post(new Runnable() {
            public void run() {
                GradientDrawable texture = new GradientDrawable();
                texture.setColor(0xFF3949AB);
                texture.setSize(unityTexW, unityTexH);
                setImageDrawable(texture);
            }
        });
    }

    public void setOverlayFrame(final int x, final int y, final int w, final int h) {
        post(new Runnable() {
            public void run() {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
                lp.leftMargin = x;
                lp.topMargin = y;
                setLayoutParams(lp);
            }
        });
    }

    /** {@code regionsCsv} holds x,y,w,h per region, in a drawable of drawableW x drawableH. */
    public void updateHitRegions(String regionsCsv, int drawableW, int drawableH) {
        String[] parts = regionsCsv == null || regionsCsv.trim().isEmpty()
                ? new String[0] : regionsCsv.trim().split("\\s*[,;]\\s*");
        float[] parsed = new float[parts.length - parts.length % 4];
        for (int i = 0; i < parsed.length; i++) parsed[i] = Float.parseFloat(parts[i]);
        this.drawableW = Math.max(1, drawableW);
        this.drawableH = Math.max(1, drawableH);
        this.regions = parsed;
    }

    public void setActive(final boolean active) {
        post(new Runnable() {
            public void run() {
                setVisibility(active ? VISIBLE : GONE);
            }
        });
    }

    /** A touch inside a hit region is the tab bar's; any other passes through. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (getWidth() == 0 || getHeight() == 0) return false;
        float x = e.getX() * drawableW / getWidth();
        float y = e.getY() * drawableH / getHeight();
        float[] r = regions;
        for (int i = 0; i + 3 < r.length; i += 4) {
            if (x >= r[i] && x < r[i] + r[i + 2] && y >= r[i + 1] && y < r[i + 1] + r[i + 3]) return true;
        }
        return false;
    }
}
