/*
 * Keeps registered WebView tabs in step with the app lifecycle. Once installed, the activity
 * callbacks count resumed activities. When that count reaches zero, the tabs are paused, either
 * 100 ms later or at once when an activity stops, and the next resumed activity resumes them.
 * Views are kept as weak references in a list guarded by LOCK, while the counter, paused flag and
 * handler are written from the UI thread. Nothing follows the lifecycle until arm() or install()
 * has registered the callbacks, and a view registered while paused is suspended straight away.
 */
package com.callavia.webtabaudio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pauses registered WebView tabs, and their audio, when the app moves to the background, and
 * resumes them when an activity is resumed again.
 */
public final class WebTabAudioBridge {

    private static final String TAG = "WebTabAudioBridge";
    /**
     * Guards only VIEWS; the counter, flags and handler are not synchronized and rely on being
     * used from the UI thread.
     */
    private static final Object LOCK = new Object();
    /**
     * Weak references let a dropped tab be collected without unregister(); cleared entries are
     * pruned by the next forEachView() or unregister() pass.
     */
    private static final List<WeakReference<WebView>> VIEWS = new ArrayList<>();
    /** Delay after the last activity pauses before the tabs are paused. */
    private static final long BACKGROUND_GRACE_MS = 100L;

    private static volatile String suspendAudioJs;
    private static volatile String resumeAudioJs;
    /**
     * Activities between onResume and onPause, seeded to 1 at install on the premise that the
     * installing activity is resumed; the pause callback never takes it below zero.
     */
    private static int resumedActivities;
    /**
     * Set by enterBackground() and cleared by the next resumed activity; it blocks a second
     * background pass and tells register() to suspend new tabs.
     */
    private static boolean paused;
    private static boolean installed;
    private static Handler handler;
    /**
     * A single shared instance is needed because removeCallbacks() only cancels the exact Runnable
     * that postDelayed() queued.
     */
    private static final Runnable ENTER_BACKGROUND = WebTabAudioBridge::enterBackground;

    private WebTabAudioBridge() {
    }

    public static Runnable getEnterBackgroundRunnable() {
        return ENTER_BACKGROUND;
    }

    /**
     * Errors are caught per view, so one failing tab does not stop forEachView() from reaching the
     * rest.
     */
    private static void applyTabState(WebView view, boolean background) {
        try {
            if (background) {
                // The volatile field is read once into a local, so the null check and the call see
                // the same script.
                String pauseJs = suspendAudioJs;
                if (pauseJs != null) {
                    view.evaluateJavascript(pauseJs, null);
                }
                // The pause script is queued before onPause(), while the page is still active; on
                // resume the order flips so the script follows onResume().
                view.onPause();
            } else {
                view.onResume();
                String resumeJs = resumeAudioJs;
                if (resumeJs != null) {
                    view.evaluateJavascript(resumeJs, null);
                }
            }
        } catch (Throwable t) {
            Log.w(TAG, "could not " + (background ? "pause" : "resume") + " a web tab: " + t);
        }
    }

    /**
     * Stores the JavaScript run when tabs are paused and resumed, and installs the lifecycle
     * callbacks on the UI thread of the current Unity activity.
     *
     * @param suspendJs script run before a tab is paused (ignored when null or empty)
     * @param resumeJs script run after a tab is resumed (ignored when null or empty)
     */
    public static void arm(String suspendJs, String resumeJs) {
        // Null or empty leaves the earlier script in place, so arm() cannot clear a script once
        // one is set.
        if (suspendJs != null && !suspendJs.isEmpty()) {
            suspendAudioJs = suspendJs;
        }
        if (resumeJs != null && !resumeJs.isEmpty()) {
            resumeAudioJs = resumeJs;
        }
        // install() is guarded by `installed`, so repeated calls only update the snippets above.
        final Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            Log.w(TAG, "arm() with no current Activity; web tab audio will not follow the app lifecycle");
            return;
        }
        // install() is deferred to the UI thread; arm() returns before the callbacks exist.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                install(activity);
            }
        });
    }

    public static Handler getHandler() {
        return handler;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static int getResumedActivities() {
        return resumedActivities;
    }

    public static void resetPaused() {
        paused = false;
    }

    private static void enterBackground() {
        // Reached both from the delayed post and from onActivityStopped; if an activity resumed
        // meanwhile, or the tabs are already paused, nothing happens, so a stop after the delayed
        // pass does not pause twice.
        if (resumedActivities > 0 || paused) {
            return;
        }
        paused = true;
        forEachView(true);
    }

    public static void setResumedActivities(int value) {
        resumedActivities = value;
    }

    private static void forEachView(boolean background) {
        ArrayList<WebView> views = new ArrayList<>();
        synchronized (LOCK) {
            Iterator<WeakReference<WebView>> it = VIEWS.iterator();
            while (it.hasNext()) {
                WebView view = it.next().get();
                if (view == null) {
                    // Entries whose WebView was collected are dropped here.
                    it.remove();
                    continue;
                }
                views.add(view);
            }
        }
        // Apply the state outside synchronized(LOCK).
        for (WebView view : views) {
            // WebView calls run without LOCK, so register() and unregister() on other threads
            // never wait on them.
            applyTabState(view, background);
        }
    }

    public static void suspendView(WebView view) {
        applyTabState(view, true);
    }

    public static void requestEnterBackground() {
        enterBackground();
    }

    public static void resumeAllViews() {
        forEachView(false);
    }

    private static void installOnUiThread(Activity activity) {
        if (installed) {
            return;
        }
        Application app = activity.getApplication();
        if (app == null) {
            Log.w(TAG, "no Application; web tab audio will not follow the app lifecycle");
            return;
        }
        // Set only after an Application is found, so a failed attempt can be retried by a later
        // call.
        installed = true;
        handler = new Handler(Looper.getMainLooper());
        resumedActivities = 1;

        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Guard keeps the count from going negative when pauses outnumber resumes.
                if (getResumedActivities() > 0) {
                    setResumedActivities(getResumedActivities() - 1);
                }
                // With one activity, a pause takes the count from 1 to 0 and schedules the
                // background pass for 100 ms later. If any activity resumes within that window,
                // the post is cancelled and the count returns to 1, so the tabs are never paused.
                if (getResumedActivities() == 0 && getHandler() != null) {
                    getHandler().postDelayed(getEnterBackgroundRunnable(), BACKGROUND_GRACE_MS);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (getHandler() != null) {
                    getHandler().removeCallbacks(getEnterBackgroundRunnable());
                }
                setResumedActivities(getResumedActivities() + 1);
                // Only a pass that actually paused the tabs triggers a resume, so ordinary
                // switches between activities do not call onResume on every view.
                if (isPaused()) {
                    resetPaused();
                    resumeAllViews();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (getResumedActivities() > 0) {
                    // another activity is still resumed
                    return;
                }
                if (getHandler() != null) {
                    getHandler().removeCallbacks(getEnterBackgroundRunnable());
                }
                // With no resumed activity left, the pending delayed pass is cancelled and the
                // tabs are paused now instead of after the grace period.
                requestEnterBackground();
            }
        });
    }

    /**
     * Registers the activity lifecycle callbacks once; later calls do nothing. Must run on the UI
     * thread.
     */
    public static void install(final Activity activity) {
        installOnUiThread(activity);
    }

    /**
     * Tracks a WebView so it follows the app lifecycle; other views are logged and ignored.
     *
     * @param view WebView instance (ignored when null)
     */
    public static void register(View view) {
        // Null and non-WebView views are both ignored; only the non-null case is logged.
        if (!(view instanceof WebView)) {
            if (view != null) {
                Log.w(TAG, "register() ignoring a non-WebView: " + view.getClass().getName());
            }
            return;
        }
        final WebView webView = (WebView) view;
        synchronized (LOCK) {
            for (WeakReference<WebView> ref : VIEWS) {
                // Duplicates are detected by identity; cleared references are not pruned here.
                if (ref.get() == webView) {
                    return;
                }
            }
            VIEWS.add(new WeakReference<>(webView));
        }
        // A tab added while the app is backgrounded is suspended at once; the check runs on the UI
        // thread, where the paused flag is written.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isPaused()) {
                    suspendView(webView);
                }
            }
        });
    }

    private static void runOnUiThread(Runnable work) {
        // Runs inline on the main thread; otherwise it is posted through the current Unity
        // activity, and with no activity the work is dropped.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
            return;
        }
        Activity activity = UnityPlayer.currentActivity;
        if (activity != null) {
            activity.runOnUiThread(work);
        }
    }

    public static void unregister(View view) {
        if (!(view instanceof WebView)) {
            return;
        }
        synchronized (LOCK) {
            Iterator<WeakReference<WebView>> it = VIEWS.iterator();
            while (it.hasNext()) {
                WebView candidate = it.next().get();
                // Cleared references are removed in the same pass as the matching view.
                if (candidate == null || candidate == view) {
                    it.remove();
                }
            }
        }
    }

}
