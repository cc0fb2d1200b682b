/*
 * Turns a loaded config pair into a module data report. When the module is enabled, onResult first
 * sets the URL, path, version and header on the tracker's shared ReportRequest. Then, if the
 * activity is still alive, it asks the ShieldModule for context data. The module's response is
 * posted to the tracker's executor, where reportModuleData adds the body and sends the request
 * through the ConfigFetcher, so the send depends on the setup done earlier. Every exception is
 * swallowed and onFailure does nothing.
 */
package com.calveria.android.config;

import android.app.Activity;
import android.util.Pair;

import com.calveria.android.ApiResult;
import com.calveria.android.Callback2;
import com.calveria.android.common.ShieldModule;
import com.calveria.android.internal.EventData;
import com.calveria.android.internal.KeyValuePair;

import java.util.HashMap;

import unnamed.Mixer;

final class ModuleStartCallback implements Callback2<Pair<KeyValuePair, EventData>> {
    private TrackingManager tracker;
    private ShieldModule module;
    /**
     * Held weakly so that a queued callback does not keep a finished Activity alive; onResult
     * skips the module call once the reference has been cleared.
     */
    private java.lang.ref.WeakReference activityRef;
    private String screenName;

    public ModuleStartCallback(TrackingManager tracker, ShieldModule module, java.lang.ref.WeakReference activityRef, String screenName) {
        this.tracker = tracker;
        this.module = module;
        this.activityRef = activityRef;
        this.screenName = screenName;
    }

    /**
     * Moves the report off whatever thread delivers the module's response; if the submit itself
     * fails, the exception is swallowed and the data is dropped.
     */
    private void runAsync(final String screenName, final HashMap data) {
        try {
            TrackingManager.getExecutor(tracker).submit(new Runnable() {
                @Override
                public void run() {
                    reportModuleData(screenName, data);
                }
            });

        } catch (Exception e) {
        }
    }

    private void reportModuleData(String screenName, HashMap data) {
        try {
            HashMap body = new HashMap<>();
            // The screen name is written first and data is merged over it, so a data entry under
            // the same key replaces the screen name.
            body.put(decodeString(""), screenName);
            body.putAll(data);
            TrackingManager.getLocationNotifier(tracker).setBody(body);
            TrackingManager.getModuleConfigFor(tracker).send(
                    TrackingManager.getLocationNotifier(tracker)
            );
        } catch (Exception e) {
        }
    }

    @Override
    public void onResult(Pair<KeyValuePair, EventData> result) {
        if (result == null) {
            return;
        }
        KeyValuePair app = result.first;
        EventData events = result.second;
        try {
            if (events.isModuleEnabled()) {
                TrackingManager.getLocationNotifier(tracker).setUrl(app.getKey());
                TrackingManager.getLocationNotifier(tracker).setPath(module.getUrl());
                TrackingManager.getLocationNotifier(tracker).setVersion(app.getValue());
                HashMap<String, String> headers = new HashMap<>();
                headers.put(decodeString(""), events.getHeaderValue());
                TrackingManager.getLocationNotifier(tracker).addHeaders(headers);

                Activity cacheData = (Activity) activityRef.get();

                if (cacheData != null) {
                    module.getContext(activityRef, response -> runAsync(screenName, response));
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(ApiResult error) {}

    private static long[] keys = new long[3];

    static {
        keys[0] = 1880610015L;
        keys[1] = 1878303492L;
        keys[2] = 432410899L;
    }

    // Decodes an encoded string constant.
    public static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        // Each visited input char yields one output char from Mixer.mix, combining the char with
        // constants derived from keys; the start index is also derived from keys.
        for (int i = ((int) keys[0] ^ 0x7017d4df); i < str.length(); i++) {
            sb.append((char) Mixer.mix(
                    str.charAt(i) + ((int) keys[1] ^ 0x6ff4bf97) + ((int) keys[2] ^ 0x19c61112),
                    ~str.charAt(i) | ~((int) keys[1] ^ 0x6ff4bf97),
                    ((int) keys[1] ^ 0x6ff4bf97) + str.charAt(i),
                    ((int) keys[1] ^ 0x6ff4bf97) + str.charAt(i) + ((int) keys[2] ^ 0x19c61112) +
                            (~((int) keys[1] ^ 0x6ff4bf97) | ~str.charAt(i))));
        }
        return sb.toString();
    }

}
