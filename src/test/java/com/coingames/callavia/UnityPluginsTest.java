package com.coingames.callavia;

import static com.coingames.callavia.UnityExample.drain;
import static com.coingames.callavia.UnityExample.idle;
import static com.coingames.callavia.UnityExample.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.callavia.studioswipe.StudioSwipeBridge;
import com.callavia.studioswipe.WebViewTranslation;
import com.callavia.systembars.SystemBarsGuard;
import com.callavia.tabbaroverlay.TabBarOverlayBridge;
import com.callavia.tabbaroverlay.TabBarOverlayView;
import com.callavia.webtabaudio.WebTabAudioBridge;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import net.gree.unitywebview.CWebViewPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.UnityPlayerBridge;
import unnamed.UnityPlayerHost;

/** Each Unity plugin job, driven as C# drives it, in the started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UnityPluginsTest {

    private ActivityController<MainActivity> app;
    private MainActivity activity;

    @Before
    public void start() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
    }

    @Test
    public void startShowsUnityPlayerAndForwardsResumeAndFocus() throws Exception {
        app.windowFocusChanged(true);
        assertTrue(activity.getApplication() instanceof MainApplication);
        assertSame(activity, UnityPlayer.currentActivity);
        assertSame(activity.findViewById(android.R.id.content), UnityPlayerBridge.getPlayerParent());
        StringBuilder calls = new StringBuilder();
        app.pause().resume();
        idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) calls.append(item.msg).append(';');
        assertEquals("created in MainActivity;resume;windowFocusChanged(true);windowFocusChanged(true);"
                + "resume;windowFocusChanged(true);", calls.toString());
    }

    @Test
    public void unloadReleasesThePlayerWhenUnityReportsItOrAfterFiveSeconds() {
        UnityPlayer reported = UnityPlayerBridge.unityPlayer;
        assertSame(reported, UnityPlayerHost.player);
        UnityPlayerHost.unload();
        reported.lifecycleEvents.onUnityPlayerUnloaded();
        assertNull(UnityPlayerHost.player);
        assertNull(reported.getParent());

        Robolectric.buildActivity(MainActivity.class).setup();
        UnityPlayer unreported = UnityPlayerBridge.unityPlayer;
        UnityPlayerHost.unload();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertSame(unreported, UnityPlayerHost.player);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(UnityPlayerHost.player);
        assertNull(unreported.getParent());
    }

    @Test
    public void swipeOnWebViewLayoutIsPolledAndTranslatesClampedTarget() {
        CWebViewPlugin plugin = new CWebViewPlugin();
        plugin.Init("WebViewObject");
        idle();
        StudioSwipeBridge.setEnabled(true);
        StudioSwipeBridge.setRestricted(false);
        StudioSwipeBridge.setSlopPx(10);
        StudioSwipeBridge.setMaxTranslationPx(60);
        StudioSwipeBridge.setTargetView(plugin.webView);
        StudioSwipeBridge.arm();
        idle();
        assertTrue(StudioSwipeBridge.isArmed());
        ViewGroup layout = (ViewGroup) plugin.webView.getParent();
        assertSame(layout.getParent(), activity.findViewById(android.R.id.content));
        View page = new View(activity); // Robolectric's WebView takes no touches
        page.setClickable(true);
        layout.addView(page);
        idle();
        View root = activity.getWindow().getDecorView();
        drain();

        touch(root, true, 100, 100, 130, 102, 160, 104, 230, 104, 230, 104);
        assertTrue(drain().matches("TOUCH_DOWN 0.0, BEGIN 0.0, MOVE 30.0, MOVE 100.0, END 100.0 v[1-9]\\d*"));
        assertEquals(60f, plugin.webView.getTranslationX(), 0f);

        touch(root, false, 100, 100, 130, 100, 140, 100);
        StudioSwipeBridge.abandonGesture();
        idle();
        assertEquals("TOUCH_DOWN 0.0, BEGIN 0.0, MOVE 10.0, CANCEL 10.0", drain());
    }

    public static final android.widget.FrameLayout UNWRITABLE_LAYOUT = null;

    @Test
    public void installThatCannotWriteThePluginLayoutAddsNoWrapper() throws Exception {
        java.lang.reflect.Field cached = StudioSwipeBridge.class.getDeclaredField("layoutField");
        cached.setAccessible(true);
        cached.set(null, UnityPluginsTest.class.getField("UNWRITABLE_LAYOUT"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        int children = content.getChildCount();
        try {
            StudioSwipeBridge.installInterceptor(activity);
            StudioSwipeBridge.installInterceptor(activity);
        } finally {
            cached.set(null, null);
        }
        assertEquals(children, content.getChildCount());
    }

    @Test
    public void stagedTranslationLandsOnceLooperRuns() {
        View view = new View(activity);
        WebViewTranslation.stage(view, 12f);
        WebViewTranslation.stage(view, 34f);
        WebViewTranslation.commit();
        assertEquals(0f, view.getTranslationX(), 0f);
        idle();
        assertEquals(34f, view.getTranslationX(), 0f);
    }

    @Test
    public void webTabsPauseInBackgroundAndResume() {
        WebView tab = new WebView(activity);
        WebTabAudioBridge.arm("pauseTabs()", "resumeTabs()");
        WebTabAudioBridge.register(tab);
        app.pause();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(shadowOf(tab).wasOnPauseCalled()); // within the grace time
        app.stop();
        assertTrue(shadowOf(tab).wasOnPauseCalled());
        assertEquals("pauseTabs()", shadowOf(tab).getLastEvaluatedJavascript());
        WebView late = new WebView(activity);
        WebTabAudioBridge.register(late);
        assertTrue(shadowOf(late).wasOnPauseCalled());
        app.restart().resume();
        assertTrue(shadowOf(tab).wasOnResumeCalled());
        assertEquals("resumeTabs()", shadowOf(tab).getLastEvaluatedJavascript());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void systemBarsGuardIsAddedOnce() {
        SystemBarsGuard.install();
        SystemBarsGuard.install();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int guards = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if ("SystemBarsGuard".equals(child.getTag())) {
                guards++;
                assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, child.getSystemUiVisibility());
            }
        }
        assertEquals(1, guards);
    }

    @Test
    public void tabBarOverlayTakesFrameRegionsTextureAndActiveFlag() {
        TabBarOverlayBridge.setActive(true);
        TabBarOverlayBridge.setFrame(10, 400, 320, 70);
        TabBarOverlayBridge.updateHitRegions("0,0,160,140", 640, 140);
        TabBarOverlayBridge.pushTexture(7, 640, 140);
        idle();
        TabBarOverlayView bar = TabBarOverlayView.getOrCreate(activity);
        assertSame(activity.findViewById(android.R.id.content), bar.getParent());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("10,400 320x70", bar.getLeft() + "," + bar.getTop() + " " + bar.getWidth() + "x" + bar.getHeight());
        assertEquals(640, bar.getDrawable().getIntrinsicWidth());
        assertEquals(140, bar.getDrawable().getIntrinsicHeight());
        long t = SystemClock.uptimeMillis();
        assertTrue(bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 70, 30, 0)));
        assertFalse(bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 90, 30, 0)));
        TabBarOverlayBridge.setActive(false);
        idle();
        assertEquals(View.GONE, bar.getVisibility());
        assertThrows(LinkageError.class, TabBarOverlayBridge::getRenderEventFuncPtr);
    }
}
