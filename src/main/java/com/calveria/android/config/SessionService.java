/*
 * Declares a session-level service that an implementation sets up against an Application and a
 * ShieldModule, attaches to an Activity, and can enable or release. Results always come back
 * asynchronously through Callback2: readiness and verification as Boolean, and URL requests with
 * headers as a String or as a SettingsHelper and JSONObject pair.
 */
package com.calveria.android.config;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;

import com.calveria.android.Callback2;
import com.calveria.android.common.ShieldModule;
import com.calveria.android.internal.SettingsHelper;
import com.calveria.android.telephony.SignatureCallback;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface SessionService {

    void initialize();

    void checkReady(Callback2<Boolean> callback);

    void setEnabled(boolean isEnabled);

    void init(Application app,
              ShieldModule module);

    /**
     * The Activity is held through a WeakReference, so implementations must handle it having
     * already been collected.
     */
    void attach(WeakReference<Activity> ref,
                ShieldModule module,
                String registerActivityName);


    void release();

    void verify(Callback2<Boolean> callback,
                String responseString);

    void register(SignatureCallback callback);


    void requestString(String url, Map<String, String> headers,
                       Callback2<String> callback);

    void requestJson(String url, Map<String, String> headers,
                     Callback2<Pair<SettingsHelper, JSONObject>> callback);
}
