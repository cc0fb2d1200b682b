package com.coingames.callavia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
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

import net.gree.unitywebview.CWebViewPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.UnityPlayerBridge;
import unnamed.UnityPlayerHost;

/**
 * Starts the app (MainActivity under Robolectric) and plays the game's C# side: it calls the Unity
 * plugins' static methods as C# would and prints what comes back. Then it pauses and resumes the app,
 * asks UnityPlayerHost for unloads and, as Unity, reports one of them.
 * Run: mvn -B -q test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    static final String[] PHASES = {"NONE", "BEGIN", "MOVE", "END", "CANCEL", "TOUCH_DOWN"};

    static void out(String line) {
        System.out.println(line);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // one frame: runs posts and layout
    }

    /** Sends a touch stream to the activity's window: down at the first point, then moves, then up. */
    public static void touch(View root, boolean lift, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : lift && i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 8L * i, action, xy[i], xy[i + 1], 0));
        }
    }

    /** What C# reads back: poll() until 0; after END, lastVelocityPxPerSec(). */
    public static String drain() {
        StringBuilder sb = new StringBuilder();
        for (long ev = StudioSwipeBridge.poll(); ev != 0; ev = StudioSwipeBridge.poll()) {
            int phase = (int) (ev >>> 61);
            sb.append(sb.length() == 0 ? "" : ", ").append(PHASES[phase]).append(' ').append(Float.intBitsToFloat((int) ev));
            if (phase == StudioSwipeBridge.PHASE_END) sb.append(" v").append(Math.round(StudioSwipeBridge.lastVelocityPxPerSec()));
        }
        return sb.toString();
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        out("== start: MainActivity");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        app.windowFocusChanged(true);
        MainActivity activity = app.get();
        View root = activity.getWindow().getDecorView();
        out("Unity player shown in the activity: " + (UnityPlayerBridge.getPlayerParent() != null));

        out("== C#: new CWebViewPlugin().Init(\"WebViewObject\")");
        CWebViewPlugin plugin = new CWebViewPlugin();
        plugin.Init("WebViewObject");
        idle();
        WebView web = plugin.webView;

        out("== 1. swipe interception");
        StudioSwipeBridge.setEnabled(true);
        StudioSwipeBridge.setSlopPx(10);
        StudioSwipeBridge.setMaxTranslationPx(60);
        StudioSwipeBridge.setTargetView(web);
        StudioSwipeBridge.arm();
        idle();
        out("isArmed() = " + StudioSwipeBridge.isArmed());
        // Robolectric's WebView takes no touches: a clickable view stands for the page under the finger.
        View page = new View(activity);
        page.setClickable(true);
        ((ViewGroup) web.getParent()).addView(page);
        idle();
        touch(root, true, 100, 100, 130, 102, 160, 104, 230, 104, 230, 104);
        out("swipe right 130 px: " + drain());
        out("web view translationX = " + web.getTranslationX() + " (max 60)");
        touch(root, false, 100, 100, 130, 100, 140, 100);
        StudioSwipeBridge.abandonGesture();
        idle();
        out("abandonGesture() mid-swipe: " + drain());
        touch(root, false, 100, 100, 130, 100, 140, 100);
        StudioSwipeBridge.setRestricted(true);
        idle();
        out("setRestricted(true) mid-swipe: " + drain());
        StudioSwipeBridge.setRestricted(false);
        touch(root, true, 100, 100, 115, 160, 120, 200);
        out("mostly vertical move: " + drain());

        out("== 2. batched translation");
        WebViewTranslation.stage(web, 12f);
        WebViewTranslation.stage(web, 34f);
        WebViewTranslation.commit();
        out("stage 12, stage 34, commit: translationX still " + web.getTranslationX());
        idle();
        out("after the main looper ran: translationX = " + web.getTranslationX());

        out("== 3. web tab pause and resume");
        WebTabAudioBridge.arm("pauseTabs()", "resumeTabs()");
        WebTabAudioBridge.register(web);
        app.pause().stop();
        idle();
        out("app in background: web view paused " + shadowOf(web).wasOnPauseCalled()
                + ", last script " + shadowOf(web).getLastEvaluatedJavascript());
        WebView late = new WebView(activity);
        WebTabAudioBridge.register(late);
        out("registered in the background: paused at once " + shadowOf(late).wasOnPauseCalled());
        app.restart().resume();
        idle();
        out("app back: web view resumed " + shadowOf(web).wasOnResumeCalled()
                + ", last script " + shadowOf(web).getLastEvaluatedJavascript());

        out("== 4. system bars guard");
        SystemBarsGuard.install();
        SystemBarsGuard.install();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int guards = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if ("SystemBarsGuard".equals(content.getChildAt(i).getTag())) guards++;
        }
        out("install() twice: guard views = " + guards);

        out("== 5. tab-bar overlay");
        TabBarOverlayBridge.setActive(true);
        TabBarOverlayBridge.setFrame(0, 400, 320, 70);
        TabBarOverlayBridge.updateHitRegions("0,0,320,140", 640, 140);
        TabBarOverlayBridge.pushTexture(7, 640, 140);
        idle();
        TabBarOverlayView bar = TabBarOverlayView.getOrCreate(activity);
        out("overlay view: visible " + (bar.getVisibility() == View.VISIBLE) + ", frame " + bar.getLeft() + ","
                + bar.getTop() + " " + bar.getWidth() + "x" + bar.getHeight() + ", texture "
                + bar.getDrawable().getIntrinsicWidth() + "x" + bar.getDrawable().getIntrinsicHeight());
        long t = SystemClock.uptimeMillis();
        out("touch on a hit region taken by the bar: "
                + bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 30, 0)));
        try {
            out("getRenderEventFuncPtr() = " + TabBarOverlayBridge.getRenderEventFuncPtr());
        } catch (Throwable e) {
            out("getRenderEventFuncPtr() throws " + e);
        }

        out("== 6. Unity player host");
        UnityPlayer player = UnityPlayerBridge.unityPlayer;
        out("UnityPlayerHost.player is the app's player: " + (UnityPlayerHost.player == player));
        int seen = ShadowLog.getLogsForTag("UnityPlayer").size();
        app.pause().resume();
        idle();
        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer").subList(seen, ShadowLog.getLogsForTag("UnityPlayer").size())) {
            calls.append(' ').append(item.msg);
        }
        out("pause, resume: the player gets" + calls);
        UnityPlayerHost.unload();
        out("unload(): unloading " + UnityPlayerHost.unloading + ", player shown " + (player.getParent() != null));
        player.lifecycleEvents.onUnityPlayerUnloaded(); // Unity reports the unload
        out("Unity reports it: player released " + (UnityPlayerHost.player == null) + ", shown " + (player.getParent() != null));
        out("== a new MainActivity creates a new player; Unity never reports its unload");
        Robolectric.buildActivity(MainActivity.class).setup();
        UnityPlayer silent = UnityPlayerBridge.unityPlayer;
        UnityPlayerHost.unload();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        out("unload(), 4999 ms later: player released " + (UnityPlayerHost.player == null) + ", shown " + (silent.getParent() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        out("5000 ms later: player released " + (UnityPlayerHost.player == null) + ", shown " + (silent.getParent() != null));
    }
}
