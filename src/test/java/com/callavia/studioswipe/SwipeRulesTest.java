package com.callavia.studioswipe;

import static com.coingames.callavia.UnityExample.drain;
import static com.coingames.callavia.UnityExample.touch;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interceptor's claim rules and the bridge's event queue. */
@RunWith(RobolectricTestRunner.class)
public class SwipeRulesTest {

    private SwipeInterceptLayout layout;
    private View target;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        layout = new SwipeInterceptLayout(context);
        View page = new View(context);
        page.setClickable(true);
        layout.addView(page);
        int exactly = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY);
        layout.measure(exactly, exactly);
        layout.layout(0, 0, 400, 400);
        target = new View(context);
        StudioSwipeBridge.setEnabled(true);
        StudioSwipeBridge.setRestricted(false);
        StudioSwipeBridge.setSlopPx(10);
        StudioSwipeBridge.setDominance(1.5f);
        StudioSwipeBridge.setMaxTranslationPx(50);
        StudioSwipeBridge.setTargetView(target);
        drain();
    }

    @Test
    public void claimNeedsSlop() {
        touch(layout, false, 100, 100, 109, 100);
        assertEquals("TOUCH_DOWN 0.0", drain());
        touch(layout, false, 100, 100, 110, 100);
        assertEquals("TOUCH_DOWN 0.0, BEGIN 0.0", drain());
        StudioSwipeBridge.setSlopPx(0);
        assertEquals(ViewConfiguration.get(layout.getContext()).getScaledTouchSlop(), StudioSwipeBridge.effectiveSlopPx(layout));
    }

    @Test
    public void claimNeedsHorizontalDominance() {
        touch(layout, false, 100, 100, 130, 120);
        assertEquals("TOUCH_DOWN 0.0, BEGIN 0.0", drain());
        touch(layout, false, 100, 100, 130, 121, 200, 121);
        assertEquals("TOUCH_DOWN 0.0", drain());
    }

    @Test
    public void restrictedClaimsNothingAndCancelsAClaimedSwipe() {
        StudioSwipeBridge.setRestricted(true);
        touch(layout, false, 100, 100, 150, 100);
        assertEquals("TOUCH_DOWN 0.0", drain());
        StudioSwipeBridge.setRestricted(false);
        touch(layout, false, 100, 100, 130, 100, 150, 100);
        StudioSwipeBridge.setRestricted(true);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, 170, 100, 0));
        assertEquals("TOUCH_DOWN 0.0, BEGIN 0.0, MOVE 20.0, CANCEL 20.0", drain());
    }

    @Test
    public void leftSwipeClampsTranslationButReportsFullDx() {
        touch(layout, false, 300, 100, 280, 100, 200, 100);
        assertEquals("TOUCH_DOWN 0.0, BEGIN 0.0, MOVE -80.0", drain());
        assertEquals(-50f, target.getTranslationX(), 0f);
    }

    @Test
    public void fullQueueDropsOldestAndEmptyQueueGivesZero() {
        for (int i = 1; i <= 33; i++) StudioSwipeBridge.enqueue(StudioSwipeBridge.PHASE_MOVE, 7, i, i * 10f);
        assertEquals(2f, Float.intBitsToFloat((int) StudioSwipeBridge.poll()), 0f);
        assertEquals(20f, StudioSwipeBridge.lastVelocityPxPerSec(), 0f);
        for (int i = 3; i <= 33; i++) StudioSwipeBridge.poll();
        assertEquals(0L, StudioSwipeBridge.poll());
        assertEquals(0f, StudioSwipeBridge.lastVelocityPxPerSec(), 0f);
    }
}
