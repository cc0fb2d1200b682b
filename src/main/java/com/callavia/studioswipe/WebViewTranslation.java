package com.callavia.studioswipe;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Arrays;

/**
 * Batches view translation writes so only the LAST staged translation per view is applied.
 * Values are staged per view by identity (see {@link #stage}); {@link #commit} posts a single
 * apply to the main thread, which sets each surviving view's absolute translationX.
 *
 * <p>{@code applyStaged} swaps the pending set out under the lock, then applies with the lock
 * released.</p>
 */
public final class WebViewTranslation {

    private static final Object LOCK = new Object();
    private static View[] stagedViews = new View[8];
    private static float[] stagedX = new float[8];
    private static int stagedCount;
    private static View[] applyingViews = new View[8];
    private static float[] applyingX = new float[8];
    /** Main-thread handler the staged translations are applied on. */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Single apply runnable: moves the staged set out, then sets each view's absolute translationX. */
    private static final Runnable APPLY = WebViewTranslation::applyStaged;
    /** True while exactly one apply message is queued (cleared when it runs). */
    private static boolean applyPosted;

    private WebViewTranslation() {}

    private static void applyStaged() {
        int count;
        synchronized (LOCK) {
            count = stagedCount;
            // The apply buffers grow to the staged capacity when they are too small.
            if (applyingViews.length < count) {
                applyingViews = new View[stagedViews.length];
                applyingX = new float[stagedX.length];
            }
            System.arraycopy(stagedViews, 0, applyingViews, 0, count);
            System.arraycopy(stagedX, 0, applyingX, 0, count);
            // Staged slots are cleared so this class does not keep references to views.
            java.util.Arrays.fill(stagedViews, 0, count, null);
            stagedCount = 0;
            applyPosted = false;
        }
        for (int i = 0; i < count; i++) {
            // Runs on the main thread, because APPLY is only posted to MAIN.
            applyingViews[i].setTranslationX(applyingX[i]);
            applyingViews[i] = null;
        }
    }

    public static void commit() {
        synchronized (LOCK) {
            // At most one apply is queued at a time. A stage() made before it runs is picked up by
            // that same apply, since the apply reads the staged set under the lock.
            if (stagedCount == 0 || applyPosted) return; // empty, or an apply is already queued
            applyPosted = true;
        }
        MAIN.post(APPLY);
    }

    public static void stage(View view, float x) {
        if (view == null) return;
        synchronized (LOCK) {
            for (int i = 0; i < stagedCount; i++) {
                // Views are matched by identity, and the last value staged for a view wins.
                if (stagedViews[i] == view) { stagedX[i] = x; return; }
            }
            if (stagedCount == stagedViews.length) {
                // Capacity doubles when full, for example from 8 to 16.
                stagedViews = java.util.Arrays.copyOf(stagedViews, stagedCount * 2);
                stagedX = java.util.Arrays.copyOf(stagedX, stagedCount * 2);
            }
            stagedViews[stagedCount] = view;
            stagedX[stagedCount] = x;
            stagedCount++;
        }
    }

}
