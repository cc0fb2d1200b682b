package com.calveria.android.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calveria.android.ShieldConfig;
import com.calveria.android.Callback2;
import com.calveria.android.ApiResult;
import com.calveria.android.network.ApiClient;
import com.calveria.android.network.ConfigFetcher;
import com.calveria.android.network.ConfigFetcher.ConnectionState;
import com.calveria.android.internal.CipherHelper;
import com.calveria.android.internal.EventData;
import com.calveria.android.internal.KeyValuePair;
import com.calveria.android.internal.LabeledStamp;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.internal.SettingsHelper;
import com.calveria.android.internal.ShieldDeviceUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONObject;

import unnamed.FetchCallback;
import unnamed.Mixer;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.Coroutines;
import unnamed.LazyProfileHolder;

/**
 * Holds the {@link ApiClient} for the configured site, applies settings returned by the
 * server to it (persisting them to SharedPreferences) and starts configuration fetches
 * once the {@link ConfigFetcher} reports a connection.
 */
public final class SessionManager2 {

    private final Context context;

    /**
     * Deferred SharedPreferences handle, created on first use when remote settings are applied.
     */
    private final Lazy<SharedPreferences> prefs;

    /** Reports the connection state before a fetch is started. */
    private final ConfigFetcher fetcher;

    /** API client configured for the current site; updated with new key/value on settings apply. */
    private final ApiClient client;

    private boolean configReady = false;

    private boolean sessionStarted = false;

    private int retryCount = 0;

    /**
     * Creates the session manager and builds its {@link ApiClient}.
     * Does not touch SharedPreferences at construction time.
     *
     * @param context  application or activity context
     * @param stamp    event label and stamp
     * @param config   SDK configuration (site ID, secret key, environment)
     * @param cipher   helper handed to the API client
     * @param utils    native helper handed to the API client
     * @param fetcher  helper that reports the connection state before every fetch
     */
    public SessionManager2(
            @NonNull Context context,
            @NonNull LabeledStamp stamp,
            @NonNull ShieldConfig config,
            @NonNull CipherHelper cipher,
            @NonNull NativeUtils utils,
            @NonNull ConfigFetcher fetcher) {
        this.context = context;
        this.fetcher = fetcher;
        this.client = new ApiClient(
                config.getSiteId(),
                config.getSecretKey(),
                stamp.getLabel(),
                cipher,
                utils,
                config.getEnvironment(),
                decodeString(""),
                stamp.getStamp()
        );
        prefs = new LazyProfileHolder(
                () -> ShieldDeviceUtils.getPrefs(context.getApplicationContext(), config.getSiteId())
        );
    }

    /**
     * Asks the fetcher for the connection state; once connected, the configuration is fetched
     * and the result is delivered to {@code callback}.
     *
     * @param callback receives the fetched configuration or an error
     */
    public void fetchConfig(@NonNull Callback2<android.util.Pair<SettingsHelper, JSONObject>> callback) {
        fetcher.fetch(client, new FetchCallback(callback, this));
    }

    public static void handleConnectionState(Callback2 callback, SessionManager2 manager, ConnectionState connectionState) {
        dispatchFetch(callback, manager, connectionState);
    }

    private static void dispatchFetch(
            @NonNull Callback2<android.util.Pair<SettingsHelper, JSONObject>> callback,
            @NonNull SessionManager2 manager,
            @NonNull ConnectionState connectionState
    ) {
        if (connectionState == ConnectionState.CONNECTED) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            Coroutines.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(new ErrorCallbackHandler(CoroutineExceptionHandler.Key, callback))), null, null,
                    new FetchJob(manager, callback, null), 3);
        }
    }

    /**
     * Updates the client with the key/value and event data, then adds the timestamp, event id,
     * event value and (when present) the custom value as request parameters, followed by
     * {@code data} as extras.
     *
     * @param event    key/value pair applied to the client
     * @param behavior event data applied to the client
     * @param data     additional values for the request
     */
    public void sendEvent(@NonNull KeyValuePair event, @NonNull EventData behavior, @NonNull Map<String, ? extends Object> data) {
        // Update the client with the key/value from the event and behavior data
        this.client.setKey(event.getKey());
        this.client.setValue(event.getValue());
        this.client.setEventId(behavior.getEventId());
        this.client.setEventName(behavior.getEventName());
        // Add any additional data from the event behavior data
        HashMap params = MapsKt.hashMapOf(new Pair[]{
                new Pair<>(decodeString(""), String.valueOf(System.currentTimeMillis())),
                new Pair<>(decodeString(""), String.valueOf(behavior.getEventId())),
                new Pair<>(decodeString(""), behavior.getEventValue())
        });

        Object customVal = data.get(decodeString(""));
        if (customVal != null) {
            params.put(decodeString(""), customVal.toString());
        }
        this.client.addParams(params);
        this.client.addExtras((Map) data);
    }

    /**
     * Applies the key and version found in the response body to the client and stores them.
     * Returns {@link Unit} when a body was present, {@code null} when there was none and a
     * failure result when processing threw.
     */
    @Nullable
    private Object handleResponse(@NonNull ApiResult result) {
        try {
            String body = result.body;
            if (body != null) {
                JSONObject json = new JSONObject(body);

                String jsonKey = decodeString("");

                if (json.has(jsonKey)) {
                    String apiKey = json.optString(decodeString(""), client.getDefaultKey());
                    String apiValue = String.valueOf(json.optInt(decodeString(""), Integer.parseInt(client.getVersion())));
                    client.setKey(apiKey);
                    client.setValue(apiValue);
                    SharedPreferences.Editor editor = prefs.getValue().edit();
                    editor.putString(decodeString(""), apiKey);
                    editor.putString(decodeString(""), apiValue);
                    editor.apply();
                }
                return Unit.INSTANCE;
            }
            return null;
        } catch (Throwable e) {
            return new kotlin.Result.Failure(e);
        }
    }

    public static final void setSessionStarted(SessionManager2 manager, boolean started) {
        // The flag is always set; the argument is not consulted.
        manager.sessionStarted = true;
    }

    public static final Context getContext(SessionManager2 manager) {
        return manager.context;
    }

    public static final int getRetryCount(SessionManager2 manager) {
        return manager.retryCount;
    }

    public static final boolean isSessionStarted(SessionManager2 manager) {
        return manager.sessionStarted;
    }

    public static final boolean isConfigReady(SessionManager2 manager) {
        return manager.configReady;
    }

    public static final Object applyResponse(SessionManager2 manager, ApiResult result) {
        return manager.handleResponse(result);
    }

    public static final void setRetryCount(SessionManager2 manager, int retryCount) {
        manager.retryCount = retryCount;
    }

    public static final void setConfigReady(SessionManager2 manager, boolean ready) {
        // The flag is always set; the argument is not consulted.
        manager.configReady = true;
    }

    public static final ApiClient getClient(SessionManager2 manager) {
        return manager.client;
    }

    // ── Inner helpers ─────────────────────────────────────────────────────────

    public static final class Constants {
        private static long[] xorKeys = new long[]{
                1349394681L,
                2110156530L,
                1180906143L,
                1592077559L,
                1292353191L,
                1744520832L
        };

        private Constants() {
        }

        public Constants(byte b) {
            this();
        }
    }

    public static String decodeString(String encoded) {
        char[] chars = encoded.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            long xorKey = xorKeys[2];
            long salt = xorKeys[4];
            int inverted = ~c;
            char transformed = (char) Mixer.mix(c + ((int) salt ^ 0x50B75124) + ((int) xorKey ^ 0x45172521),
                    inverted | ~((int) salt ^ 0x50B75124),
                    ((int) salt ^ 0x50B75124) + c,
                    ((int) salt ^ 0x50B75124) + c + ((int) xorKey ^ 0x45172521) + (~((int) salt ^ 0x50B75124) | inverted));
            sb.append(transformed);
        }
        return sb.toString();
    }

    private static long[] xorKeys = new long[]{
            1366641709L,  // [0]
            1039969401L,  // [1]
            1159144736L,  // [2]
            416348668L,   // [3]
            1354215901L   // [4]
    };

    static {
        new Constants((byte) 0);
    }
}
