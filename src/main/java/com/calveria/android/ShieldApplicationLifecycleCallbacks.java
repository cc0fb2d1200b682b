package com.calveria.android;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;

import com.calveria.android.internal.PhoneStateMonitor;
import com.calveria.android.internal.ShieldDeviceUtils;
import com.calveria.android.telephony.CallStateCallback;
import com.calveria.android.telephony.SignatureActionReceiver;
import com.calveria.android.telephony.SignatureBroadcastReceiver;
import com.calveria.android.telephony.SignatureIntentReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The SDK's activity callbacks: each resumed screen gets a device signature (and goes to the plug-in module).
 * The signature is sent again when the SDK's broadcasts, the native monitor or a change of call state ask.
 */
public final class ShieldApplicationLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    static final long SCHEDULE_DELAY_MS = 2_000;

    private final ShieldClient client;
    private final Application app;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final PhoneStateMonitor monitor;
    private final CallStateListener listener;
    private final ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile String screenName = "";
    private volatile int callState;

    public ShieldApplicationLifecycleCallbacks(Application app, ShieldClient client) {
        this.client = client;
        this.app = app;
        register(new SignatureActionReceiver(new LifecycleDispatcher(this, 1)), SignatureActionReceiver.decode(""));
        register(new SignatureBroadcastReceiver(new LifecycleDispatcher(this, 2)), SignatureBroadcastReceiver.decode(""));
        register(new SignatureIntentReceiver(new LifecycleDispatcher(this, 3)), SignatureIntentReceiver.decode(""));
        LifecycleDispatcher calls = new LifecycleDispatcher(this, 0);
        monitor = new PhoneStateMonitor(app, calls);
        listener = new CallStateListener(calls);
        executor = ShieldDeviceUtils.getOrCreateSecondaryExecutor(app.getPackageName(), 1, "");
        monitor.startMonitoring(listener, executor);
    }

    private void register(BroadcastReceiver receiver, String action) {
        receivers.add(receiver);
        app.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
    }

    /** Takes back these callbacks, the three receivers and the phone monitor (the client registered the callbacks). */
    public void unregister() {
        app.unregisterActivityLifecycleCallbacks(this);
        for (BroadcastReceiver receiver : receivers) {
            app.unregisterReceiver(receiver);
        }
        monitor.stopMonitoring(executor, listener);
    }

    private static void sendForScreen(ShieldApplicationLifecycleCallbacks callbacks) {
        callbacks.client.sendDeviceSignature(callbacks.screenName, (Callback<DeviceIntelligence>) null);
    }

    /** A change of call state asks for a new device signature. */
    public static void handleCallStateChanged(ShieldApplicationLifecycleCallbacks callbacks, int state) {
        int previous = callbacks.callState;
        callbacks.callState = state;
        if (previous != state) {
            triggerSignatureSend(callbacks);
        }
    }

    public static void triggerSignatureSend(ShieldApplicationLifecycleCallbacks callbacks) {
        callbacks.handler.post(new LifecycleRunnable(callbacks, 0));
    }

    public static void requestSignatureSend(ShieldApplicationLifecycleCallbacks callbacks) {
        callbacks.handler.post(new LifecycleRunnable(callbacks, 1));
    }

    public static void queueSignatureSend(ShieldApplicationLifecycleCallbacks callbacks) {
        new Thread(new LifecycleRunnable(callbacks, 2)).start();
    }

    public static void scheduleSignatureSend(ShieldApplicationLifecycleCallbacks callbacks) {
        callbacks.handler.postDelayed(new LifecycleRunnable(callbacks, 3), SCHEDULE_DELAY_MS);
    }

    public static void runQueuedTask(ShieldApplicationLifecycleCallbacks callbacks) {
        sendForScreen(callbacks);
    }

    public static void runDeferredTask(ShieldApplicationLifecycleCallbacks callbacks) {
        sendForScreen(callbacks);
    }

    public static void runBackgroundTask(ShieldApplicationLifecycleCallbacks callbacks) {
        sendForScreen(callbacks);
    }

    public static void runScheduledTask(ShieldApplicationLifecycleCallbacks callbacks) {
        sendForScreen(callbacks);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        screenName = activity.getClass().getSimpleName();
        client.sendDeviceSignature(screenName, (Callback<DeviceIntelligence>) null);
        client.attach(activity, screenName);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** Call state below API 31, where no TelephonyCallback exists (the monitor picks by API level). */
    private static final class CallStateListener extends PhoneStateListener {
        private final CallStateCallback callback;

        CallStateListener(CallStateCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            callback.onCallStateChanged(state);
        }
    }
}
