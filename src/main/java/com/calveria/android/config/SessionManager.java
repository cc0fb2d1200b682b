/*
 * Holds one site's credentials and app identity, and makes sure a session string exists before
 * running caller code. The session lives in the static ConfigFetcher.session field, which every
 * instance shares, and a copy is kept in SharedPreferences. The constructor restores it,
 * loadSession checks it or clears it, and onSessionResult stores a newly fetched one. When no
 * usable session is cached, loadSession sends the lazily built BasicRequest through the
 * ConfigFetcher. handleSessionResult is the public entry that handles a fetch status for a manager
 * and its listener.
 */
package com.calveria.android.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.calveria.android.internal.ShieldDeviceUtils;
import com.calveria.android.network.BasicRequest;
import com.calveria.android.network.ConfigFetcher;

import kotlin.Lazy;

import unnamed.LazyProfileHolder;
import unnamed.Mixer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.TaskDispatcher3;

public final class SessionManager {

    // Key material for the string decoder and the obfuscated constants below.
    private static long[] keys = new long[3];


    private final Context context;

    private final String siteId;

    private final String secretKey;

    private final String appId;

    private final String appVersion;

    private final ConfigFetcher connector;

    /**
     * Lazy wrapper around RequestFactory. loadSession sends its value, and onSessionResult reads
     * the server message from that same value.
     */
    private final Lazy request;

    /**
     * May be null when ShieldDeviceUtils returns no preferences; every use checks for null first.
     */
    private final SharedPreferences prefs;

    /**
     * Both tokens start as decoded constants and change only through setTokens. RequestFactory
     * copies them into each request it builds.
     */
    private String token;

    private String refreshToken;

    static {
        keys[0] = 2038571311L;
        keys[1] = 1048410451L;
        keys[2] = 742212073L;
    }


    /**
     * Lazily builds the session request from the manager's current values.
     */
    static final class RequestFactory extends Lambda implements Function0 {

        private static long[] keys = new long[4];

        private SessionManager manager;


        @Override
        public final Object invoke() {
            String siteId = manager.getSiteId();
            String secretKey = manager.getSecretKey();
            String appId = manager.getAppId();
            String appVersion = manager.getAppVersion();
            // The identity fields come from the public getters; the tokens are read through the
            // static accessors getToken and getRefreshToken.
            BasicRequest BasicRequest = new BasicRequest(siteId, secretKey, appId, appVersion);

            SessionManager sk = manager;
            String token = SessionManager.getToken(sk);
            BasicRequest.setToken(token);

            String refreshToken = SessionManager.getRefreshToken(sk);
            // The refresh token travels in the request through setVersion.
            BasicRequest.setVersion(refreshToken);

            return BasicRequest;
        }

        static {
            keys[0] = 492337317L;
            keys[1] = 1077892540L;
            keys[2] = 1218062724L;
            keys[3] = 491563230L;
        }

        public RequestFactory(SessionManager sk) {
            super((int) keys[0] ^ 0x1d5878a5);
            this.manager = sk;
        }
    }


    /**
     * Public entry to the private onSessionResult; it forwards the manager, the listener to run
     * and the fetch status.
     */
    public static void handleSessionResult(SessionManager manager,
                                           Function0 listener,
                                           ConfigFetcher.ConnectionState status) {

        onSessionResult(manager, listener, status);
    }


    public SessionManager(Context context, String siteId, String secretKey, String appId,
                          String appVersion, ConfigFetcher connector) {

        decode("");

        // getClass() acts as a null check: any null argument throws NullPointerException before
        // any field is assigned.
        context.getClass();
        decode("");

        siteId.getClass();
        decode("");

        secretKey.getClass();
        decode("");

        appId.getClass();
        decode("");

        appVersion.getClass();
        decode("");

        connector.getClass();
        this.context = context;
        this.siteId = siteId;
        this.secretKey = secretKey;
        this.appId = appId;
        this.appVersion = appVersion;
        this.connector = connector;

        this.token = decode("");
        this.refreshToken = decode("");

        this.request = new LazyProfileHolder(new RequestFactory(this));

        // The preferences are looked up for this site id, and the result may be null.
        this.prefs = ShieldDeviceUtils.getPrefs(context, siteId);

        SharedPreferences prefs = this.prefs;
        if (prefs != null) {
            // A stored session, if present, is loaded into the shared static field so that a later
            // loadSession can skip the network fetch. Read failures are swallowed and leave the
            // static field unchanged.
            try {
                String string = prefs.getString(decode(""), decode(""));
                if (string != null) {
                    ConfigFetcher.session = string;
                }
            } catch (Throwable th) {
                // ignore
            }
        }
    }


    /**
     * Decodes an obfuscated string constant.
     */
    public static String decode(String str) {
        StringBuilder result = new StringBuilder();
        int i = (int) keys[1] ^ 0x3e7d7953;
        while (i < str.length()) {
            char ch = str.charAt(i);
            long addKey = keys[2];
            long baseKey = keys[0];
            int notCh = ~ch;
            char value = (char) Mixer.mix(ch + ((int) addKey ^ 0x2c3d744b) + ((int) baseKey ^ 0x7982212e),
                    notCh | ~((int) addKey ^ 0x2c3d744b), ((int) addKey ^ 0x2c3d744b) + ch,
                    ((int) addKey ^ 0x2c3d744b) + ch + ((int) baseKey ^ 0x7982212e) + (~((int) addKey ^ 0x2c3d744b) | notCh));
            result.append(value);
            long stepKey = keys[0];
            int notI = ~i;
            i = i + ((int) stepKey ^ 0x7982212e)
                    + ((int) stepKey ^ 0x7982212e) + (~((int) stepKey ^ 0x7982212e) | notI) + (((int) stepKey ^ 0x7982212e) + i
                    - (((int) stepKey ^ 0x7982212e) + i + ((int) stepKey ^ 0x7982212e) + (~((int) stepKey ^ 0x7982212e) | notI)));
        }
        return result.toString();
    }


    /**
     * Runs the listener right away when a session is cached, otherwise requests a new one first.
     */
    public final void loadSession(boolean invalidate, Function0 listener) {
        decode("");
        listener.getClass();
        // Invalidating clears both the shared static session and its stored copy before the check
        // below, so that check sees no cached session.
        if (invalidate) {
            ConfigFetcher.session = null;
            try {
                // locally invalidated session
                SharedPreferences prefs = this.prefs;
                if (prefs != null) {
                    String key = decode("");
                    prefs.edit().remove(key).apply();
                }
            } catch (Throwable e) {
                // ignore
            }
        }
        String session = ConfigFetcher.session;
        // A null session and an empty one pick the same operand. A non-empty session picks exactly
        // the operand it is compared against, so a non-empty cached session runs the listener
        // directly without any network call.
        boolean isValid = (session == null
                ? (int) keys[1] ^ 0x3e7d7953
                : session.length() > 0 ? (int) keys[0] ^ 0x7982212e : (int) keys[1] ^ 0x3e7d7953)
                == ((int) keys[0] ^ 0x7982212e);
        if (isValid) {
            listener.invoke();
            return;
        }
        ConfigFetcher connector = this.connector;
        // The callback object is built from this manager and the listener. The request sent is the
        // Lazy's value, which carries the tokens read when RequestFactory ran.
        connector.fetchSession((BasicRequest) this.request.getValue(), new TaskDispatcher3(28, this, listener));
    }

    public final String getSiteId() {
        return this.siteId;
    }

    public final String getSecretKey() {
        return this.secretKey;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }


    /**
     * Allows setting tokens manually.
     */
    public final void setTokens(String accessToken, String refreshToken) {
        // Both tokens must be non-null; otherwise getClass() throws NullPointerException before
        // either field changes.
        decode("");
        accessToken.getClass();
        decode("");
        refreshToken.getClass();
        this.token = accessToken;
        this.refreshToken = refreshToken;
    }


    public static final String getRefreshToken(SessionManager manager) {
        return manager.refreshToken;
    }

    public static final String getToken(SessionManager manager) {
        return manager.token;
    }


    private static final void onSessionResult(SessionManager manager,
                                              Function0 listener,
                                              ConfigFetcher.ConnectionState status) {

        decode("");
        manager.getClass();
        decode("");
        listener.getClass();

        // Any status other than SUCCESS returns without running the listener, so caller code runs
        // only after a successful fetch.
        if (status == ConfigFetcher.ConnectionState.SUCCESS) {
            String response = ((BasicRequest) manager.request.getValue()).getMessage();
            // The length test picks which key-derived operand is compared with zero, and that
            // result alone decides whether the response is cached and saved. Once the status is
            // SUCCESS, the listener runs either way.
            if ((response.length() > 0 ? (int) keys[0] ^ 2038571310 : (int) keys[1] ^ 1048410451) != 0) {
                ConfigFetcher.session = response;
                try {
                    SharedPreferences prefs = manager.prefs;
                    if (prefs != null) {
                        String key = decode("");
                        prefs.edit().putString(key, response).apply();
                    }
                } catch (Throwable th) {
                    // ignore
                }
            }
            listener.invoke();
        }
    }
}
