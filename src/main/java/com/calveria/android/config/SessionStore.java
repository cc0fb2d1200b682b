/*
 * Fetches remote settings as EventData and keeps a copy in SharedPreferences. The constructor
 * wraps a SessionCacheFactory in a Lazy that produces the AuthRequest, and it also removes a fixed
 * set of preference entries. load sends that request through ConfigFetcher.fetchEventData.
 * onResult, reached through the public onSessionResult, writes the returned fields to preferences
 * and then passes the data to the callback, while clear removes the stored entries. Preferences
 * are optional: when they are null, nothing is written or removed.
 */
package com.calveria.android.config;

import android.content.SharedPreferences;

import com.calveria.android.Callback2;
import com.calveria.android.ShieldConfig;
import com.calveria.android.internal.ConfigStore;
import com.calveria.android.internal.EventData;
import com.calveria.android.internal.KeyValuePair;
import com.calveria.android.internal.LabeledStamp;
import com.calveria.android.network.AuthRequest;
import com.calveria.android.network.ConfigFetcher;

import kotlin.Lazy;

import unnamed.CollectionUtils;
import unnamed.LazyProfileHolder;
import unnamed.Mixer;
import unnamed.TaskDispatcher3;

public final class SessionStore implements SessionListener {

    // Key material for the string decoder and the obfuscated constants below.
    private static long[] keys = new long[4];


    private final ConfigFetcher connector;

    /**
     * Lazy wrapper around SessionCacheFactory. load sends its value, and onResult later reads the
     * event data and error from that same value.
     */
    private final Lazy request;

    private final SharedPreferences prefs;

    static {
        keys[0] = 311571691L;
        keys[1] = 1937632943L;
        keys[2] = 1446984626L;
        keys[3] = 932224726L;
    }


    /**
     * Public entry to the private onResult; it only forwards the store, callback and status.
     */
    public static void onSessionResult(final SessionStore store,
                                       final Callback2<EventData> callback,
                                       final ConfigFetcher.ConnectionState status) {

        onResult(store, callback, status);
    }


    /**
     * Decodes an obfuscated string constant.
     */
    public static String decode(String str) {
        StringBuilder builder = new StringBuilder();
        int i = (int) keys[0] ^ 0x129234eb;
        while (i < str.length()) {
            char ch = str.charAt(i);
            long addKey = keys[1];
            long baseKey = keys[2];
            int notCh = ~ch;
            int mixed = Mixer.mix(ch + ((int) addKey ^ 0x737dbcab) + ((int) baseKey ^ 0x563f3bb3),
                    ~((int) addKey ^ 0x737dbcab) | notCh, ((int) addKey ^ 0x737dbcab) + ch,
                    ((int) addKey ^ 0x737dbcab) + ch + ((int) baseKey ^ 0x563f3bb3) + (~((int) addKey ^ 0x737dbcab) | notCh));
            // Unlike the other decoders, each output char is also XORed with its position modulo a
            // key-derived value.
            char value = (char) (mixed ^ i % ((int) keys[3] ^ 0x37906129));
            builder.append(value);
            long stepKey = keys[2];
            int notI = ~i;
            // Reduces algebraically to i plus the key-derived step.
            i = i + ((int) stepKey ^ 0x563f3bb3)
                    + ((int) stepKey ^ 0x563f3bb3) + (~((int) stepKey ^ 0x563f3bb3) | notI) + (((int) stepKey ^ 0x563f3bb3) + i
                    - (((int) stepKey ^ 0x563f3bb3) + i + ((int) stepKey ^ 0x563f3bb3) + (~((int) stepKey ^ 0x563f3bb3) | notI)));
        }
        return builder.toString();
    }


    @Override
    public final void load(Callback2<EventData> callback) {
        decode("");
        callback.getClass();
        // The dispatcher is built from this store and the callback; the callback must be non-null,
        // as getClass() checks above.
        connector.fetchEventData((AuthRequest) request.getValue(), new TaskDispatcher3(29, this, callback));
    }


    @Override
    public final void clear() {
        // Removes 22 preference entries in one editor and applies them together; with null
        // preferences the call does nothing.
        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.apply();
        }
    }


    public SessionStore(LabeledStamp stamp,
                        ShieldConfig config,
                        KeyValuePair keyValue,
                        ConfigFetcher connector,
                        SharedPreferences prefs) {

        decode("");
        stamp.getClass();
        decode("");
        config.getClass();
        decode("");
        keyValue.getClass();
        decode("");
        connector.getClass();
        this.connector = connector;
        this.prefs = prefs;

        // config, stamp and keyValue are read when SessionCacheFactory.invoke runs, not here.
        this.request = new LazyProfileHolder(new SessionCacheFactory(config, stamp, keyValue));

        // Four entries are removed on every construction, before any fetch has run.
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.remove(decode(""));
            editor.apply();
        }
    }


    private static final void onResult(final SessionStore store,
                                       final Callback2<EventData> callback,
                                       final ConfigFetcher.ConnectionState status) {
        decode("");
        store.getClass();
        decode("");
        callback.getClass();
        decode("");
        status.getClass();

        try {
            // Statuses other than SUCCESS return without calling the callback, so the caller gets
            // no result in that case.
            if (status == ConfigFetcher.ConnectionState.SUCCESS) {
                ConfigStore.getInstance().info(decode(""),
                        new Object[(int) keys[0] ^ 0x129234eb]);

                EventData data = ((AuthRequest) store.request.getValue()).getEventData();

                SharedPreferences prefs = store.prefs;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();

                    // Eighteen EventData fields are written in one editor and applied together;
                    // getTags is converted by CollectionUtils.toSet to suit putStringSet.
                    editor.putBoolean(decode(""), data.isEnabled());
                    editor.putString(decode(""), data.getMode());
                    editor.putBoolean(decode(""), data.isBlocking());
                    editor.putBoolean(decode(""), data.isStrict());
                    editor.putLong(decode(""), data.getInterval());
                    editor.putInt(decode(""), data.getLimit());
                    editor.putBoolean(decode(""), data.isLogging());
                    editor.putInt(decode(""), data.getMaxRetries());
                    editor.putInt(decode(""), data.getTimeout());
                    editor.putString(decode(""), data.getEndpoint());
                    editor.putBoolean(decode(""), data.isCollecting());
                    editor.putBoolean(decode(""), data.isSensorsEnabled());
                    editor.putBoolean(decode(""), data.isLocationEnabled());
                    editor.putStringSet(decode(""), CollectionUtils.toSet(data.getTags()));
                    editor.putBoolean(decode(""), data.isNetworkEnabled());
                    editor.putBoolean(decode(""), data.isDebug());
                    editor.putBoolean(decode(""), data.isCaching());
                    editor.putBoolean(decode(""), data.isRetrying());
                    editor.apply();
                }

                // An error recorded on the request is logged but does not stop the callback from
                // receiving the data.
                if (((AuthRequest) store.request.getValue()).getError() != null) {
                    ConfigStore.getInstance().debug(((AuthRequest) store.request.getValue()).getError());
                }

                callback.onResult(data);
            }
        } catch (Throwable e) {
            ConfigStore.getInstance().debug(e);
            callback.onResult(((AuthRequest) store.request.getValue()).getEventData());
        }
    }
}
