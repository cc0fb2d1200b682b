/*
 * Coordinates the SessionService calls around a config load per request. Each entry point wraps
 * its work in a callback and queues it; the queue feeds callbacks one at a time, in arrival order,
 * the app key/value pair and EventData from ConfigLoader.loadConfig. The callbacks then configure
 * one of several lazily built, shared request objects and send it through the ConfigFetcher, or
 * route events through session loading, fingerprint collection and executors. The notify and
 * result methods choose a delivery thread and turn each request's stored error or completion into
 * onResult or onFailure.
 */
package com.calveria.android.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Pair;

import com.calveria.android.ApiResult;
import com.calveria.android.Callback2;
import com.calveria.android.ShieldConfig;
import com.calveria.android.common.ShieldModule;
import com.calveria.android.context.ContextCollector2;
import com.calveria.android.context.FingerprintCollector;
import com.calveria.android.diskspace.SubscriptionTracker;
import com.calveria.android.internal.AppMode;
import com.calveria.android.internal.CipherHelper;
import com.calveria.android.internal.ConfigStore;
import com.calveria.android.internal.EventData;
import com.calveria.android.internal.KeyValuePair;
import com.calveria.android.internal.LabeledStamp;
import com.calveria.android.internal.NativeLoader;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.internal.Reporter;
import com.calveria.android.internal.Serializer;
import com.calveria.android.internal.SettingsHelper;
import com.calveria.android.internal.ShieldDeviceUtils;
import com.calveria.android.network.ConfigFetcher;
import com.calveria.android.network.LocationRequest;
import com.calveria.android.network.ParamRequest;
import com.calveria.android.network.PingRequest;
import com.calveria.android.network.ReportRequest;
import com.calveria.android.network.SiteRequest;
import com.calveria.android.telephony.ConfigHolder;
import com.calveria.android.telephony.Decoder;
import com.calveria.android.telephony.SignatureCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

import org.json.JSONObject;

import unnamed.BitMixer;
import unnamed.CallbackTask;
import unnamed.DeferredCall;
import unnamed.IndexedTask;
import unnamed.Mixer;
import unnamed.ResponseListener;
import unnamed.SubmitTask;

public class TrackingManager implements SessionService {
    private final ShieldConfig config;
    /**
     * Its label is attached to the requests built here and is the value sendLocationResult returns
     * on success.
     */
    private final LabeledStamp sessionInfo;
    private final Context context;
    /**
     * Loads sessions for events whose config requires one; routeEvent sets its tokens before each
     * loadSession call.
     */
    private final SessionManager dispatcher;
    /**
     * Its tag is passed to fingerprint collection, and it receives the report data from each
     * successful config load.
     */
    private final Reporter sessionStore = new Reporter();
    private ConfigFetcher moduleConfig;

    private ContextCollector2 contextModule;
    private NativeUtils nativeUtils;
    private ParamRequest sessionClient;
    private PingRequest requestClient;
    private LocationRequest locationClient;
    private ReportRequest userClient;
    private SiteRequest dataClient;
    private ConfigLoader eventCollector;
    private CipherHelper nativeCache;
    /**
     * Base64 text of serialized fingerprint params cached by a deferred event; the next
     * non-deferred dispatch consumes and resets it, so at most one cached collection is held.
     */
    private String pendingPayload = decodeString("");
    private SubscriptionTracker storage;
    /**
     * executor is created lazily from the primary pool by submitEvent or getExecutor, and
     * backgroundExecutor from the secondary pool by sendBatchedEvent; neither creation holds a
     * lock.
     */
    private ExecutorService executor, backgroundExecutor;
    private final Decoder sensorProvider;
    private final ConfigHolder permissionChecker;

    /**
     * Callbacks waiting for the config.  They are handled one at a time; the
     * next one is taken from the queue once the current one has finished.
     */
    private final Queue<Callback2<Pair<KeyValuePair, EventData>>> pendingQueue =
            new ArrayDeque<>();

    /**
     * Indicates whether a queued callback is currently being handled.
     * While {@code true} all incoming callbacks only wait in the queue.
     */
    private boolean dispatchBusy = false;

    /**
     * sensorProvider must be assigned before the SessionManager is built, because that
     * construction calls getModuleConfig, which reads it. The thread started last runs an
     * IndexedTask on this instance.
     */
    public TrackingManager(Context context, ShieldConfig config, LabeledStamp sessionInfo, Decoder sensorProvider, ConfigHolder permissionChecker) {
        this.context = context;
        this.config = config;
        this.sessionInfo = sessionInfo;
        this.sensorProvider = sensorProvider;
        this.permissionChecker = permissionChecker;

        dispatcher = new SessionManager(this.context, this.config.getSiteId(), this.config.getSecretKey(),
                this.sessionInfo.getLabel(), decodeString(""), getModuleConfig());

        new Thread(new IndexedTask(this, 7)).start();
    }

    /**
     * Each lazy getter below builds its request once and returns the same shared instance
     * afterwards, so every caller mutates one object. Its fields hold whatever the most recent
     * caller set.
     */
    private LocationRequest getLocationClient() {
        if (locationClient == null) {
            locationClient = new LocationRequest(config.getSiteId(),
                    config.getSecretKey(),
                    getNativeCache(),
                    config.getEnvironment(),
                    sessionInfo.getLabel(), decodeString(""));
        }
        return locationClient;
    }

    private PingRequest getRequestClient() {
        if (this.requestClient == null) {
            this.requestClient = new PingRequest(this.config.getSiteId(),
                    this.config.getSecretKey(),
                    this.sessionInfo.getLabel(), decodeString(""));
        }
        return this.requestClient;
    }

    private SiteRequest getDataClient() {
        if (this.dataClient == null) {
            this.dataClient = new SiteRequest(this.config.getSiteId(),
                    this.config.getSecretKey(),
                    this.sessionInfo.getLabel(), decodeString(""));
        }
        return this.dataClient;
    }

    private ParamRequest getSessionClient() {
        if (this.sessionClient == null) {
            this.sessionClient = new ParamRequest(this.config.getSiteId(),
                    this.config.getSecretKey(),
                    this.sessionInfo.getLabel(), decodeString(""));
        }
        return this.sessionClient;
    }


    private ContextCollector2 getContextModule() {
        // Locks on the class rather than the instance, so construction is serialized across all
        // TrackingManager instances. The collector receives the same NativeUtils and CipherHelper
        // used elsewhere in this class.
        synchronized (TrackingManager.class) {
            if (this.contextModule == null) {
                this.contextModule = new ContextCollector2(
                        this.context,
                        this.config,
                        this.sessionInfo,
                        getNativeUtils(),
                        getNativeCache(),
                        this.permissionChecker
                );
            }
            return this.contextModule;
        }
    }

    private SubscriptionTracker getStorage() {
        if (storage == null) {
            storage = new SubscriptionTracker(this.context, this.permissionChecker);
        }
        return storage;
    }


    private ConfigLoader getEventCollector() {
        if (this.eventCollector == null) {
            this.eventCollector = new ConfigLoader(this.context,
                    this.sessionInfo,
                    this.config,
                    getModuleConfig());
        }
        return this.eventCollector;
    }

    /**
     * Built once from this site's primary executor and the sensorProvider; the requests sent in
     * this class go through this fetcher.
     */
    private ConfigFetcher getModuleConfig() {
        if (moduleConfig == null) {
            moduleConfig = ConfigFetcher.create(
                    ShieldDeviceUtils.getOrCreatePrimaryExecutor(this.config.getSiteId(), (int) keys[1] ^ 0x40be98e2, decodeString("")), sensorProvider);
        }

        return moduleConfig;

    }

    private NativeUtils getNativeUtils() {
        if (nativeUtils == null) {
            nativeUtils = new NativeUtils();
        }

        return nativeUtils;
    }

    /**
     * Wraps the NativeUtils from getNativeUtils, so a single NativeUtils backs both the cipher and
     * the context collector.
     */
    private CipherHelper getNativeCache() {
        if (this.nativeCache == null) {
            this.nativeCache = new CipherHelper(getNativeUtils());
        }
        return this.nativeCache;
    }


    /**
     * Takes the next callback under the lock but calls loadConfig outside it, so enqueue on other
     * threads is not blocked while config loads. When the queue is empty, it updates dispatchBusy
     * and returns, leaving the next enqueue to decide whether dispatch restarts.
     */
    private void processNextEvent() {
        Callback2<Pair<KeyValuePair, EventData>> next;
        synchronized (this) {
            next = pendingQueue.poll();
            if (next == null) {
                dispatchBusy = ((keys[0] ^ 0x5f34d7a1) & 1) != 0;
                return;
            }
        }

        // Every queued callback triggers its own loadConfig call. The queue advances only when
        // this listener's onResult or onFailure runs, and the finally blocks make it advance even
        // if the queued callback throws.
        getEventCollector().loadConfig(new Callback2<Pair<KeyValuePair, EventData>>() {
            // These static members shadow the outer keys and decodeString, so inside this listener
            // both names refer to the listener's own versions.
            private static long[] keys = new long[4];

            static {
                keys[0] = 398112676L;
                keys[1] = 359501966L;
                keys[2] = 788369904L;
                keys[3] = 403382375L;
            }

            public static String decodeString(String str) {
                StringBuilder sb = new StringBuilder();
                // Works like the outer decoder, but also XORs each output char with its index
                // modulo a key-derived value.
                for (int i = ((int) keys[0] ^ 0x17bab7a4); i < str.length(); i++) {
                    sb.append((char) (Mixer.mix(
                            str.charAt(i) + ((int) keys[1] ^ 0x156dd756) + ((int) keys[2] ^ 0x2efd91f1),
                            ~((int) keys[1] ^ 0x156dd756) | ~str.charAt(i),
                            ((int) keys[1] ^ 0x156dd756) + str.charAt(i),
                            ((int) keys[1] ^ 0x156dd756) + str.charAt(i) + ((int) keys[2] ^ 0x2efd91f1) +
                                    (~((int) keys[1] ^ 0x156dd756) | ~str.charAt(i))) ^ i % ((int) keys[3] ^ 0x180bdf98)));
                }
                return sb.toString();
            }

            @Override
            public void onResult(Pair<KeyValuePair, EventData> result) {
                try {
                    // These checks only guard logging and reporting; next.onResult still receives
                    // the result unchanged, null included, so every queued callback must cope with
                    // a null pair itself.
                    if (result != null && result.first != null && result.second != null) {
                        ConfigStore.getInstance().info(decodeString("") + result.first,
                                new Object[(int) keys[0] ^ 0x17bab7a4]);
                        passThrough(TrackingManager.this, result.second.isTrackingEnabled());
                        getSessionStore(TrackingManager.this).sendReport(getSessionInfo(TrackingManager.this).getLabel(),
                                result.second.getReportData());
                    }
                    next.onResult(result);
                } finally {
                    processQueue(TrackingManager.this);
                }
            }

            @Override
            public void onFailure(ApiResult error) {
                try {
                    // A null error still produces a log line, with a fixed fallback text in place
                    // of the message.
                    ConfigStore.getInstance().info(decodeString("") + (error == null ? decodeString("") : error.getLocalizedMessage()),
                            new Object[(int) keys[0] ^ 0x17bab7a4]);
                    next.onFailure(error);
                } finally {
                    processQueue(TrackingManager.this);
                }
            }
        });
    }

    public static boolean passThrough(TrackingManager trackingManager, boolean value) {
        return value;
    }

    /**
     * Adds the callback under the lock; if a dispatch chain is already running, that chain will
     * reach it. Otherwise dispatchBusy is updated from a key-derived bit and processing starts
     * right here, so the first loadConfig call runs on the thread that called the public method.
     */
    private void enqueue(Callback2<Pair<KeyValuePair, EventData>> next) {
        synchronized (this) {
            pendingQueue.add(next);
            if (dispatchBusy) {
                return;
            }
            dispatchBusy = ((keys[1] ^ 0x40be98e2) & 1) != 0;
        }
        processNextEvent();
    }

    /**
     * Rejects default-app events before any executor work when the config forbids them; otherwise
     * it hands everything to a SubmitTask on the primary executor. A submit that throws, such as a
     * RejectedExecutionException, is logged and reported, so next hears of the failure on every
     * path.
     */
    private void submitEvent(String event, Map<String, String> jsonConfig,
                   Callback2<Pair<SettingsHelper, JSONObject>> next,
                   KeyValuePair tokenApp, EventData events) {

        // customAppId stays null without jsonConfig; decodeString never returns null, so a missing
        // map counts as a non-default app.
        Object customAppId = null;
        if (jsonConfig != null) {
            customAppId = jsonConfig.get(decodeString(""));
        }

        boolean isDefaultApp = Objects.equals(customAppId, decodeString(""));

        if (!events.isDefaultAllowed() && isDefaultApp) {
            next.onFailure(ApiResult.fromThrowable(new IllegalStateException("events of the default app are not allowed")));
            return;
        }

        try {
            if (executor == null) {
                executor = ShieldDeviceUtils.getOrCreatePrimaryExecutor(config.getSiteId(), (int) keys[1] ^ 0x40be98e2, decodeString(""));
            }

            executor.submit(new SubmitTask(this, event, jsonConfig, next, tokenApp, events));
        } catch (Exception exception) {
            ConfigStore.logError(
                    exception,
                    decodeString(""),
                    new Object[(int) keys[0] ^ 0x5f34d7a1]
            );
            next.onFailure(ApiResult.fromThrowable(exception));
        }
    }

    public static void processQueue(TrackingManager trackingManager) {
        trackingManager.processNextEvent();
    }

    @Override
    public final void init(Application deviceStore, ShieldModule moduleOptions) {

        enqueue(new Callback2<Pair<KeyValuePair, EventData>>() {
            private static long[] keys = new long[4];

            static {
                keys[0] = 82563564L;
                keys[1] = 498501575L;
                keys[2] = 1343834996L;
                keys[3] = 506419753L;
            }

            @Override
            public final void onResult(Pair<KeyValuePair, EventData> result) {
                if (result != null && result.second.isLocationEnabled()) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put(ShieldModule.ParameterKeys.getSiteId(), config.getSiteId());
                    params.put(ShieldModule.ParameterKeys.getSecretKey(), config.getSecretKey());
                    params.put(ShieldModule.ParameterKeys.getSessionId(), sessionInfo.getLabel());
                    params.put(ShieldModule.ParameterKeys.getLocationTrackingTimeout(), String.valueOf(result.second.getLocationTrackingTimeout()));
                    params.put(ShieldModule.ParameterKeys.getLocationCollectionInterval(), String.valueOf(result.second.getLocationCollectionInterval()));
                    params.put(ShieldModule.ParameterKeys.getLocationCollectionURL(), result.second.getLocationCollectionUrl());
                    moduleOptions.setModuleParams(params);
                    moduleOptions.startTracking(deviceStore);
                }
            }

            @Override
            public final void onFailure(ApiResult error) {
            }
        });
    }


    @Override
    public final void register(SignatureCallback signatureCallback) {
        getContextModule().collectAndReport(signatureCallback);
    }

    private Map<String, Object> buildEventParams(EventData events) {

        // Collects fingerprints through the context collector, passing the native load error and
        // the report tag, then copies them into a mutable HashMap so the elapsed time can be
        // added. For example, a start at 1000 ms and an end at 1042 ms records 42.
        FingerprintCollector fingerprintCollector = getContextModule();
        decodeString("");
        events.getCollectionConfig();
        long startTime = System.currentTimeMillis();

        ConcurrentMap params = fingerprintCollector.collectFingerprints(NativeLoader.getLoadError(),
                sessionStore.getTag());

        HashMap eventParams = new HashMap<>(params);
        // Time spent collecting the fingerprints
        eventParams.put(decodeString(""), System.currentTimeMillis() - startTime);
        return eventParams;
    }

    /**
     * For deferred non-default events this only caches fingerprints and returns without calling
     * next. Example: a deferred event caches params, a second deferred event leaves the cache as
     * it is, and a later non-deferred event sends those cached params and clears the cache.
     */
    private void dispatchEvent(Map jsonConfig, EventData events, String event,
                               KeyValuePair app, Callback2<Pair<SettingsHelper, JSONObject>> next) {
        ConfigStore.getInstance().info(decodeString(""), new Object[(int) keys[0] ^ 0x5f34d7a1]);
        boolean isDefaultApp = Objects.equals(jsonConfig != null ? (String) jsonConfig.get(decodeString("")) : decodeString(""), decodeString(""));
        if (events.isDeferred() && !isDefaultApp) {
            if (pendingPayload.isEmpty()) {
                // Serialization and deserialization use the same format value, and Base64 uses the
                // same key-derived flags in both directions, so the decode below reverses this
                // encode.
                byte[] bytes = Serializer.serialize(buildEventParams(events), 209);
                // A null or empty serialization leaves pendingPayload unset, so the next
                // non-deferred dispatch collects fresh params.
                if (bytes != null && bytes.length > 0) {
                    pendingPayload = Base64.encodeToString(bytes, (int) keys[2] ^ 0x5c4bc578);
                }
            }
            return;
        }

        Map params = null;
        byte[] bytes = Base64.decode(pendingPayload, (int) keys[2] ^ 0x5c4bc578);

        if (bytes != null && bytes.length > 0) {
        params = (Map) Serializer.deserialize(bytes, 209);
        }
        // Cleared right after reading, so cached params serve one dispatch only.
        pendingPayload = decodeString("");
        if (params == null) {
            params = new HashMap<>();
        }
        // A decoded map that turns out empty also triggers a fresh collection.
        if (params.isEmpty()) {
            params.putAll(buildEventParams(events));
        }
        // jsonConfig is merged after the fingerprints, so caller values replace collected ones
        // with the same key; the event and partner id written next replace both.
        if (jsonConfig != null) {
            params.putAll(jsonConfig);
        }
        params.put(decodeString(""), event);
        if (!config.getPartnerId().isEmpty()) {
            params.put(decodeString(""), config.getPartnerId());
        }
        ConfigStore.log(decodeString(""), new Object[(int) keys[0] ^ 0x5f34d7a1]);

        SessionManager2 sessionManager = new SessionManager2(context,
                sessionInfo,
                config,
                getNativeCache(),
                getNativeUtils(),
                getModuleConfig());
        // sendEvent runs before fetchConfig, and next is passed only to fetchConfig.
        sessionManager.sendEvent(app, events, params);
        sessionManager.fetchConfig(next);
    }

    @Override
    public final void requestJson(String event, Map<String, String> params,
                             Callback2<Pair<SettingsHelper, JSONObject>> next) {

        enqueue(new Callback2<Pair<KeyValuePair, EventData>>() {
            // The static members here shadow the outer keys and decodeString, so the log texts and
            // logger array sizes in this listener come from this listener's own keys.
            private static long[] keys = new long[4];

            static {
                keys[0] = 1159029256L;
                keys[1] = 330383060L;
                keys[2] = 126809629L;
                keys[3] = 642008344L;
            }

            public static String decodeString(String str) {
                StringBuilder sb = new StringBuilder();
                for (int i = ((int) keys[0] ^ 0x45156208); i < str.length(); i++) {
                    sb.append((char) (Mixer.mix(
                            str.charAt(i) + ((int) keys[1] ^ 0x13b12485) + ((int) keys[2] ^ 0x78ef61c),
                            ~((int) keys[1] ^ 0x13b12485) | ~str.charAt(i),
                            ((int) keys[1] ^ 0x13b12485) + str.charAt(i),
                            ((int) keys[1] ^ 0x13b12485) + str.charAt(i) + ((int) keys[2] ^ 0x78ef61c) +
                                    (~((int) keys[1] ^ 0x13b12485) | ~str.charAt(i))) ^ i % ((int) keys[3] ^ 0x2644bae7)));
                }
                return sb.toString();
            }

            @Override
            public final void onResult(Pair<KeyValuePair, EventData> result) {
                ConfigStore.getInstance().info(decodeString(""), new Object[(int) keys[0] ^ 0x45156208]);
                if (result == null) {
                    next.onFailure(ApiResult.fromThrowable(new Throwable(decodeString(""))));
                    return;
                }
                KeyValuePair app = result.first;
                EventData events = result.second;
                // routeEvent chooses between the session path and direct submission.
                routeEvent(TrackingManager.this, event, params, next, app, events);
            }

            @Override
            public final void onFailure(ApiResult error) {
                ConfigStore.getInstance().info(decodeString("") + error, new Object[(int) keys[0] ^ 0x45156208]);
                next.onFailure(error);
            }
        });
    }

    @Override
    public final void release() {
        getEventCollector().start();
    }

    @Override
    public final void initialize() {
        getContextModule().flush();
    }

    @Override
    public final void verify(Callback2<Boolean> next, String clientId) {

        // After config loads, sends the app key, app value and clientId through sendDeviceData; a
        // null pair or a config failure goes to next.onFailure.
        enqueue(new Callback2<Pair<KeyValuePair, EventData>>() {
            private static long[] keys = new long[6];

            static {
                keys[0] = 1016606718L;
                keys[1] = 2012896334L;
                keys[2] = 305372097L;
                keys[3] = 473437611L;
                keys[4] = 1719252238L;
                keys[5] = 2033216374L;
            }

            public static String decodeString(String str) {
                int state = (int) keys[0] ^ 0x3c980ce7;
                StringBuilder sb = new StringBuilder();
                for (int i = ((int) keys[1] ^ 0x77fa5c4e); i < str.length(); i++) {
                    int feedback = state >> ((int) keys[1] ^ 0x77fa5c4e) ^ state >> ((int) keys[2] ^ 0x12339bc3)
                            ^ state >> ((int) keys[3] ^ 0x1c3815a8) ^ state >> 5;
                    state = (char) (state >> ((int) keys[4] ^ 0x6679b50f)
                            | (char) (feedback & ((int) keys[4] ^ 0x6679b50f)) << ((int) keys[5] ^ 0x79306b79));
                    char c = str.charAt(i);
                    int sum = c + state;
                    int mask = ~c | ~state;
                    sb.append((char) BitMixer.mix(sum, (int) keys[4] ^ 0x6679b50f, mask, sum,
                            ((int) keys[4] ^ 0x6679b50f) + sum + mask));
                }
                return sb.toString();
            }

            @Override
            public final void onResult(Pair<KeyValuePair, EventData> result) {
                if (result == null) {
                    next.onFailure(ApiResult.fromThrowable(new Throwable(decodeString(""))));
                    return;
                }
                KeyValuePair app = result.first;
                sendDeviceData(TrackingManager.this,
                        app.getKey(),
                        app.getValue(),
                        next,
                        clientId);
            }

            @Override
            public final void onFailure(ApiResult error) {
                next.onFailure(error);
            }
        });
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // No callback reaches the caller: a config failure or a null pair silently drops the
        // change.
        enqueue(new Callback2<Pair<KeyValuePair, EventData>>() {
            private static long[] keys = new long[4];

            static {
                keys[0] = 972705226L;
                keys[1] = 473541465L;
                keys[2] = 1665827036L;
                keys[3] = 1650994098L;
            }

            @Override
            public final void onResult(Pair<KeyValuePair, EventData> result) {
                if (result != null) {
                    KeyValuePair app = result.first;
                    sendUserData(TrackingManager.this,
                            app.getKey(),
                            app.getValue(),
                            enabled);
                }
            }

            @Override
            public final void onFailure(ApiResult error) {
            }
        });
    }

    @Override
    public final void requestString(String event, Map<String, String> params,
                                    Callback2<String> callback) {
        // RequestCallback forwards the loaded config to sendBatchedEvent together with this
        // callback.
        enqueue(new RequestCallback(this, callback, event, params));
    }


    @Override
    public final void checkReady(Callback2<Boolean> next) {
        // Resolves through sendSessionData with the caller's callback; a null pair or a config
        // failure goes to next.onFailure.
        enqueue(new Callback2<Pair<KeyValuePair, EventData>>() {
            private static long[] keys = new long[6];

            static {
                keys[0] = 395098987L;
                keys[1] = 600136213L;
                keys[2] = 711488438L;
                keys[3] = 1956818900L;
                keys[4] = 463706736L;
                keys[5] = 1808270774L;
            }

            public static String decodeString(String str) {
                int state = (int) keys[0] ^ 0x178c0627;
                StringBuilder sb = new StringBuilder();
                for (int i = ((int) keys[1] ^ 0x23c55a15); i < str.length(); i++) {
                    int feedback = state >> ((int) keys[1] ^ 0x23c55a15) ^ state >> ((int) keys[2] ^ 0x2a6873b4)
                            ^ state >> ((int) keys[3] ^ 0x74a2afd7) ^ state >> 5;
                    state = (char) (state >> ((int) keys[4] ^ 0x1ba39a71)
                            | (char) (feedback & ((int) keys[4] ^ 0x1ba39a71)) << ((int) keys[5] ^ 0x6bc805b9));
                    char c = str.charAt(i);
                    int sum = c + state;
                    int mask = ~c | ~state;
                    sb.append((char) BitMixer.mix(sum, (int) keys[4] ^ 0x1ba39a71, mask, sum,
                            ((int) keys[4] ^ 0x1ba39a71) + sum + mask));
                }
                return sb.toString();
            }

            @Override
            public final void onResult(Pair<KeyValuePair, EventData> result) {
                if (result == null) {
                    next.onFailure(ApiResult.fromThrowable(new Throwable(decodeString(""))));
                    return;
                }
                KeyValuePair app = result.first;
                sendSessionData(TrackingManager.this,
                        app.getKey(),
                        app.getValue(),
                        next);
            }

            @Override
            public final void onFailure(ApiResult error) {
                next.onFailure(error);
            }
        });
    }

    @Override
    public final void attach(final java.lang.ref.WeakReference<Activity> activityRef, final ShieldModule sessionOptions, final String str) {
        // The activity reference stays weak inside ModuleStartCallback, which reports module data
        // only while the activity is still alive.
        enqueue(new ModuleStartCallback(this, sessionOptions, activityRef, str));
    }

    /**
     * Builds the body from the event, site id, optional partner id and session label, then merges
     * caller entries under lowercased keys, skipping null keys. A caller key whose lowercase form
     * matches an existing key replaces that value, and keys that differ only by case collapse into
     * one. Without a callback, the request is sent with no response handling.
     */
    private void sendWithLooper(String str, Map map, final Callback2 callback, Looper looper, Thread thread) {
        HashMap hashMap = new HashMap();
        hashMap.put(decodeString(""), str);
        hashMap.put(decodeString(""), config.getSiteId());
        if (!config.getPartnerId().isEmpty()) {
            hashMap.put(decodeString(""), config.getPartnerId());
        }
        hashMap.put(decodeString(""), sessionInfo.getLabel());
        if (map != null) {
            for (String str2 : (Set<String>) map.keySet()) {
                if (str2 != null) {
                    hashMap.put(str2.toLowerCase(), map.get(str2));
                }
            }
        }
        getLocationClient().setBody(hashMap);
        if (callback != null) {
            getModuleConfig().sendWithCallback(
                    getLocationClient(),
                    new ResponseListener(this, looper, callback, thread, 1));
        } else {
            getModuleConfig().send(getLocationClient());
        }
    }

    private static long[] keys = new long[4];

    static {
        keys[0] = 1597298593L;
        keys[1] = 1086232803L;
        keys[2] = 1548469626L;
        keys[3] = 121506452L;
    }

    // Decodes an encoded string constant.
    public static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        // Each visited input char yields one output char from Mixer.mix. The key-derived start
        // index is the same value used elsewhere in this class as the logger argument array
        // length.
        for (int i = ((int) keys[0] ^ 0x5f34d7a1); i < str.length(); i++) {
            sb.append((char) Mixer.mix(
                    str.charAt(i) + ((int) keys[3] ^ 0x73ed78c) + ((int) keys[1] ^ 0x40be98e2),
                    ~str.charAt(i) | ~((int) keys[3] ^ 0x73ed78c),
                    str.charAt(i) + ((int) keys[3] ^ 0x73ed78c),
                    str.charAt(i) + ((int) keys[3] ^ 0x73ed78c) + ((int) keys[1] ^ 0x40be98e2) +
                            (~str.charAt(i) | ~((int) keys[3] ^ 0x73ed78c))));
        }
        return sb.toString();
    }

    /**
     * Shares the executor field with submitEvent and creates it the same way, so whichever runs
     * first builds the pool the other reuses; the null check holds no lock.
     */
    public static ExecutorService getExecutor(TrackingManager trackingManager) {
        if (trackingManager.executor == null) {
            trackingManager.executor = ShieldDeviceUtils.getOrCreatePrimaryExecutor(trackingManager.config.getSiteId(), (int) keys[1] ^ 0x40be98e2, decodeString(""));
        }
        return trackingManager.executor;
    }

    private void notifyOnThread(final Looper looper, final Callback2 callback, final Thread thread, ConfigFetcher.ConnectionState connectionState) {
        // Only SUCCESS is acted on; any other state delivers nothing from here. A caller on the
        // main looper gets the task posted back to the main thread. A caller with no looper or a
        // non-main looper gets a fresh thread named after its original thread.
        if (connectionState == ConfigFetcher.ConnectionState.SUCCESS) {
            if (looper == null) {
                new Thread(new CallbackTask(this, callback, 4), thread.getName()).start();
            } else if (looper == Looper.getMainLooper()) {
                new Handler(looper).post(new CallbackTask(this, callback, 5));
            } else {
                new Thread(new CallbackTask(this, callback, 4), thread.getName()).start();
            }
        }
    }

    /**
     * Chooses the thread the same way as notifyOnThread, with a different pair of CallbackTask
     * codes.
     */
    private void notifyOnMainOrThread(final Looper looper, final Callback2 callback, final Thread thread, ConfigFetcher.ConnectionState connectionState) {
        if (connectionState == ConfigFetcher.ConnectionState.SUCCESS) {
            if (looper == null) {
                new Thread(new CallbackTask(this, callback, 0), thread.getName()).start();
            } else if (looper == Looper.getMainLooper()) {
                new Handler(looper).post(new CallbackTask(this, callback, 3));
            } else {
                new Thread(new CallbackTask(this, callback, 0), thread.getName()).start();
            }
        }
    }

    /**
     * Chooses the thread the same way as notifyOnThread, with a third pair of CallbackTask codes.
     */
    private void postCallback(final Looper looper, final Callback2 callback, final Thread thread, ConfigFetcher.ConnectionState connectionState) {
        if (connectionState == ConfigFetcher.ConnectionState.SUCCESS) {
            if (looper == null) {
                new Thread(new CallbackTask(this, callback, 1), thread.getName()).start();
            } else if (looper == Looper.getMainLooper()) {
                new Handler(looper).post(new CallbackTask(this, callback, 2));
            } else {
                new Thread(new CallbackTask(this, callback, 1), thread.getName()).start();
            }
        }
    }

    /**
     * Any stored response on the ParamRequest is treated as an error and reported; only its
     * absence yields Boolean.TRUE. postSessionResult applies the same rule.
     */
    private void sendSessionResult(Callback2 callback) {
        if (getSessionClient().getResponse() != null) {
            callback.onFailure(getSessionClient().getResponse());
            return;
        }
        callback.onResult(Boolean.TRUE);
    }

    private void postSessionResult(Callback2 callback) {
        if (getSessionClient().getResponse() != null) {
            callback.onFailure(getSessionClient().getResponse());
            return;
        }
        callback.onResult(Boolean.TRUE);
    }

    /**
     * There are three outcomes: the stored error, the session label when the request completed, or
     * a generic failure when the request neither failed nor completed.
     */
    private void sendLocationResult(Callback2 callback) {
        if (getLocationClient().error != null) {
            callback.onFailure(getLocationClient().error);
            return;
        }
        if (getLocationClient().completed) {
            callback.onResult(sessionInfo.getLabel());
            return;
        }
        callback.onFailure(ApiResult.fromThrowable(new Throwable(decodeString(""))));
    }

    private void postLocationResult(Callback2 callback) {
        if (getLocationClient().error != null) {
            callback.onFailure(getLocationClient().error);
            return;
        }
        if (getLocationClient().completed) {
            callback.onResult(sessionInfo.getLabel());
            return;
        }
        callback.onFailure(ApiResult.fromThrowable(new Throwable(decodeString(""))));
    }

    /**
     * A stored response on the SiteRequest is reported as the failure; otherwise the result is
     * Boolean.TRUE.
     */
    private void sendDataResult(Callback2 callback) {
        if (getDataClient().response != null) {
            callback.onFailure(getDataClient().response);
            return;
        }
        getDataClient();
        callback.onResult(Boolean.TRUE);
    }

    private void postDataResult(Callback2 callback) {
        if (getDataClient().response != null) {
            callback.onFailure(getDataClient().response);
            return;
        }
        getDataClient();
        callback.onResult(Boolean.TRUE);
    }

    /**
     * These public static forwarders let code outside this class call the private result, notify,
     * send and dispatch methods and read private fields.
     */
    public static void runPostSessionResult(TrackingManager trackingManager, Callback2 callback) {
        trackingManager.postSessionResult(callback);
    }

    public static void runSendSessionResult(TrackingManager trackingManager, Callback2 callback) {
        trackingManager.sendSessionResult(callback);
    }

    public static void runSendLocationResult(TrackingManager trackingManager, Callback2 callback) {
        trackingManager.sendLocationResult(callback);
    }

    public static void runPostLocationResult(TrackingManager trackingManager, Callback2 callback) {
        trackingManager.postLocationResult(callback);
    }

    public static void runSendDataResult(TrackingManager trackingManager, Callback2 callback) {
        trackingManager.sendDataResult(callback);
    }

    public static void runPostDataResult(TrackingManager trackingManager, Callback2 callback) {
        trackingManager.postDataResult(callback);
    }

    /**
     * Logs, submits, then returns Unit.INSTANCE, the value that Kotlin Unit-returning functions
     * hand back.
     */
    private Unit logAndSubmit(String event, Map params, Callback2 callback, KeyValuePair app, EventData events) {
        ConfigStore.getInstance().info(decodeString(""), new Object[(int) keys[0] ^ 0x5f34d7a1]);
        submitEvent(event, params, callback, app, events);
        return Unit.INSTANCE;
    }

    public static Unit runLogAndSubmit(TrackingManager trackingManager, String event, Map params, Callback2 callback,
                                       KeyValuePair app, EventData events) {
        return trackingManager.logAndSubmit(event, params, callback, app, events);
    }

    public static void runSendWithLooper(TrackingManager trackingManager, String event, Map params, Callback2 callback,
                                         Looper looper, Thread thread) {
        trackingManager.sendWithLooper(event, params, callback, looper, thread);
    }

    public static void runNotifyOnMainOrThread(TrackingManager trackingManager, Looper looper, Callback2 callback,
                                               Thread thread, ConfigFetcher.ConnectionState connectionState) {
        trackingManager.notifyOnMainOrThread(looper, callback, thread, connectionState);
    }

    public static void runNotifyOnThread(TrackingManager trackingManager, Looper looper, Callback2 callback,
                                         Thread thread, ConfigFetcher.ConnectionState connectionState) {
        trackingManager.notifyOnThread(looper, callback, thread, connectionState);
    }

    public static void runPostCallback(TrackingManager trackingManager, Looper looper, Callback2 callback,
                                       Thread thread, ConfigFetcher.ConnectionState connectionState) {
        trackingManager.postCallback(looper, callback, thread, connectionState);
    }

    public static void runDispatchEvent(TrackingManager trackingManager, String event, Map params, Callback2 callback,
                                        KeyValuePair app, EventData events) {
        // The arguments are reordered here: dispatchEvent takes params before events and event.
        trackingManager.dispatchEvent(params, events, event, app, callback);
    }

    public static ShieldConfig getConfig(TrackingManager trackingManager) {
        return trackingManager.config;
    }

    public static Reporter getSessionStore(TrackingManager trackingManager) {
        return trackingManager.sessionStore;
    }

    public static LabeledStamp getSessionInfo(TrackingManager trackingManager) {
        return trackingManager.sessionInfo;
    }

    public static ConfigFetcher getModuleConfigFor(TrackingManager trackingManager) {
        return trackingManager.getModuleConfig();
    }

    public static void initStorage(TrackingManager trackingManager) {
        trackingManager.getStorage();
    }

    /**
     * When the config requires a session, the default-app flag is compared with AppMode.DEFAULT,
     * the dispatcher gets the app key and value as tokens, and the event continues through a
     * DeferredCall once the session loads. Otherwise submitEvent runs at once.
     */
    public static void routeEvent(TrackingManager trackingManager, String event, Map params, Callback2 callback,
                                  KeyValuePair app, EventData events) {
        if (events.isSessionRequired()) {
            boolean isDefaultApp = Objects.equals(params != null
                    ? params.get(decodeString("")) : null, AppMode.DEFAULT.getValue());
            trackingManager.dispatcher.setTokens(app.getKey(), app.getValue());
            trackingManager.dispatcher.loadSession(isDefaultApp, new DeferredCall(trackingManager, event, params, callback, app, events));
            return;
        }
        trackingManager.submitEvent(event, params, callback, app, events);
    }

    /**
     * Configures the shared LocationRequest with the token, version, collect flag header and
     * enabled state, then queues a SubmitTask on the secondary executor. Looper and thread are
     * read here, on the caller's thread, because inside the task they would describe the
     * executor's thread. A failing submit reaches callback.onFailure only when callback is
     * non-null.
     */
    public static void sendBatchedEvent(TrackingManager trackingManager, String str, String str2, boolean z, String str3, String str4, Map map, Callback2 callback) {
        trackingManager.getLocationClient().token = str;
        trackingManager.getLocationClient().setVersion(str2);
        HashMap hashMap = new HashMap();
        hashMap.put(decodeString(""), String.valueOf(z));
        hashMap.put(decodeString(""), str3);
        trackingManager.getLocationClient().addHeaders(hashMap);
        trackingManager.getLocationClient().setEnabled(z);
        Looper myLooper = Looper.myLooper();
        Thread currentThread = Thread.currentThread();
        try {
            if (trackingManager.backgroundExecutor == null) {
                trackingManager.backgroundExecutor = ShieldDeviceUtils.getOrCreateSecondaryExecutor(trackingManager.config.getSiteId(), (int) keys[1] ^ 0x40be98e2, decodeString(""));
            }

            trackingManager.backgroundExecutor.submit(new SubmitTask(trackingManager, str4, map, callback, myLooper, currentThread));
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(ApiResult.fromThrowable(e));
            }
        }
    }

    /**
     * Lazily builds the ReportRequest that ModuleStartCallback configures and sends; every call
     * returns the same instance.
     */
    public static ReportRequest getLocationNotifier(TrackingManager trackingManager) {
        if (trackingManager.userClient == null) {
            trackingManager.userClient = new ReportRequest(trackingManager.config.getSiteId(),
                    trackingManager.config.getSecretKey(),
                    trackingManager.sessionInfo.getLabel(), decodeString(""));
        }
        return trackingManager.userClient;
    }

    /**
     * Sends the PingRequest without a response listener. Exceptions thrown while configuring or
     * sending are only logged at debug level, so the caller gets no signal.
     */
    public static void sendUserData(TrackingManager trackingManager, String str, String str2, boolean z) {
        try {
            trackingManager.getRequestClient().setUrl(str);
            trackingManager.getRequestClient().setVersion(str2);
            trackingManager.getRequestClient().setPriority(z);
            trackingManager.getModuleConfig().send(trackingManager.getRequestClient());
        } catch (Exception e) {
            ConfigStore.getInstance().debug(e);
        }
    }

    /**
     * Sets the token and version on the shared SiteRequest; the caller's looper and thread go into
     * the ResponseListener, and a null callback sends with no response handling.
     */
    public static void sendSessionData(TrackingManager trackingManager, String str, String str2, Callback2 callback) {
        try {
            trackingManager.getDataClient().setToken(str);
            trackingManager.getDataClient().setVersion(str2);
            Looper myLooper = Looper.myLooper();
            Thread currentThread = Thread.currentThread();
            if (callback != null) {
                trackingManager.getModuleConfig().sendWithCallback(trackingManager.getDataClient(), new ResponseListener(trackingManager, myLooper, callback, currentThread, 2));
            } else {
                trackingManager.getModuleConfig().send(trackingManager.getDataClient());
            }
        } catch (Exception e) {
            ConfigStore.getInstance().debug(e);
        }
    }

    /**
     * Sets the token and version on the shared ParamRequest and attaches the session label and
     * clientId as extras. The calling thread's looper and thread are captured for the
     * ResponseListener, and a null callback sends with no response handling.
     */
    public static void sendDeviceData(TrackingManager trackingManager, String str, String str2, Callback2 callback, String str3) {
        try {
            trackingManager.getSessionClient().setToken(str);
            trackingManager.getSessionClient().setVersion(str2);
            HashMap hashMap = new HashMap();
            hashMap.put(decodeString(""), trackingManager.sessionInfo.getLabel());
            hashMap.put(decodeString(""), str3);
            trackingManager.getSessionClient().setExtras(hashMap);
            Looper myLooper = Looper.myLooper();
            Thread currentThread = Thread.currentThread();

            if (callback != null) {
                trackingManager.getModuleConfig().sendWithCallback(
                        trackingManager.getSessionClient(), new ResponseListener(trackingManager, myLooper, callback, currentThread, 0));
            } else {
                trackingManager.getModuleConfig().send(trackingManager.getSessionClient());
            }
        } catch (Exception e) {
            ConfigStore.getInstance().debug(e);
        }
    }

}
