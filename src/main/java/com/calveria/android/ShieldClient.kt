package com.calveria.android

import android.app.Activity
import android.app.Application
import com.calveria.android.common.ShieldModule
import com.calveria.android.config.SessionService
import com.calveria.android.config.TrackingManager
import com.calveria.android.internal.LabeledStamp
import com.calveria.android.internal.ShieldDeviceUtils
import com.calveria.android.telephony.ConfigHolder
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The SDK's entry, started by the app with [init]. It keeps the session id (in the SDK's prefs), sends the
 * device signature and attributes through [TrackingManager], caches the device results and hands them to
 * those that wait for the first one. It is also the sink of the SDK's own signals ([ConfigHolder]).
 * The backend's address is the SDK's prefs "endpoint" (README).
 */
class ShieldClient private constructor(
    private val application: Application,
    private val config: ShieldConfig,
    private val module: ShieldModule?,
) : ConfigHolder {

    /** Hears the first device result (see [SessionIdCallback]). */
    fun interface Callback2 {
        fun onCallback(result: Result<DeviceIntelligence>)
    }

    /** The device results so far, newest last. */
    class ResultCache {
        private val results = CopyOnWriteArrayList<Result<DeviceIntelligence>>()

        fun add(result: Result<DeviceIntelligence>) {
            results.add(result)
        }

        fun getResults(): List<Result<DeviceIntelligence>> = results
    }

    private val sessionId: String
    private val service: SessionService
    private val apiCall: ApiCall
    private val resultCache = ResultCache()
    private val waiters = CopyOnWriteArrayList<Any>()
    private val signals = ConcurrentHashMap<String, String>()
    val lifecycleCallbacks: ShieldApplicationLifecycleCallbacks

    init {
        val prefs = ShieldDeviceUtils.getPrefs(application, config.siteId)
        sessionId = prefs.getString(SESSION_KEY, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(SESSION_KEY, it).apply() }
        service = TrackingManager(application, config, LabeledStamp(sessionId, System.currentTimeMillis()), null, this)
        apiCall = ApiCall(service, sessionId)
        if (module != null) service.init(application, module)
        lifecycleCallbacks = ShieldApplicationLifecycleCallbacks(application, this)
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun getSessionId(): String = sessionId

    /** Hands the session id to [callback] once the first device result is there. */
    fun getSessionId(callback: (Result<String>) -> Unit) = await(SessionIdCallback(callback, this))

    fun getLatestDeviceResult(): Result<DeviceIntelligence>? = resultCache.getResults().lastOrNull()

    fun sendDeviceSignature(screenName: String, callback: Callback<DeviceIntelligence>?) {
        apiCall.requestJson(screenName, HashMap(signals), DeviceIntelligenceListener(callback, this))
    }

    suspend fun sendDeviceSignature(screenName: String): Result<DeviceIntelligence> = suspendCoroutine { cont ->
        sendDeviceSignature(screenName, Callback { cont.resume(it) })
    }

    /** Sends the attributes for the session; before the first device result they wait for it. */
    fun sendAttributes(screenName: String, data: Map<String, String>, callback: Callback<String>) {
        if (hasSuccess()) {
            apiCall.request(screenName, data, StringCallbackListener(callback, this))
        } else {
            await(Callback2 { result ->
                if (result is Result.Success) apiCall.request(screenName, data, StringResultListener(callback, this))
                else callback.onCallback(Result.Failure((result as Result.Failure).error))
            })
        }
    }

    suspend fun sendAttributes(screenName: String, data: Map<String, String>): Result<String> = suspendCoroutine { cont ->
        if (hasSuccess()) apiCall.request(screenName, data, ResumingListener(cont, this))
        else await(SessionRequestContinuation(this, screenName, data, cont))
    }

    fun verify(clientId: String, callback: Callback<Boolean>) = service.verify(internal(callback), clientId)

    fun checkReady(callback: Callback<Boolean>) = service.checkReady(internal(callback))

    fun setEnabled(enabled: Boolean) = service.setEnabled(enabled)

    /** Clears the cached event config; the next call loads it again. Before the first load there is none to clear. */
    fun release() {
        try {
            service.release()
        } catch (e: NullPointerException) { // the config loader has no source until a job loads the config
        }
    }

    /** Starts the native signal monitor, which asks for a new device signature when it sees a need. */
    fun startMonitor() = service.register(LifecycleDispatcher(lifecycleCallbacks, 0))

    /** Stops the native signal monitor. */
    fun stopMonitor() = service.initialize()

    /** Hands an activity's screen to the plug-in module, whose data goes to the backend as a report. */
    fun attach(activity: Activity, screenName: String) {
        if (module != null) service.attach(WeakReference(activity), module, screenName)
    }

    private fun hasSuccess() = resultCache.getResults().any { it is Result.Success }

    private fun await(waiter: Any) {
        val latest = getLatestDeviceResult()
        if (latest != null) deliver(waiter, latest) else waiters.add(waiter)
    }

    private fun <T> internal(callback: Callback<T>) = object : com.calveria.android.Callback2<T> {
        override fun onResult(result: T) = callback.onCallback(Result.Success(result))

        override fun onFailure(error: ApiResult) =
            callback.onCallback(Result.Failure(ShieldError(error.errorCode, getErrorMessage(this@ShieldClient, error), error)))
    }

    override fun reset() {
        signals.clear()
    }

    override fun getToken(): String = sessionId

    override fun getStatus(): Int = resultCache.getResults().size

    /** A new signal (e.g. a SIM snapshot) goes with the next device signature, which is asked for at once. */
    override fun setConfig(config: Map<String, String>) {
        signals.putAll(config)
        refresh()
    }

    override fun refresh() = ShieldApplicationLifecycleCallbacks.requestSignatureSend(lifecycleCallbacks)

    companion object {
        private const val SESSION_KEY = "session_id"

        @Volatile
        private var instance: ShieldClient? = null

        @JvmStatic
        @JvmOverloads
        fun init(application: Application, config: ShieldConfig, module: ShieldModule? = null): ShieldClient =
            synchronized(this) {
                // The new client's registrations replace the last client's on this application.
                instance?.takeIf { it.application === application }?.lifecycleCallbacks?.unregister()
                ShieldClient(application, config, module).also { instance = it }
            }

        @JvmStatic
        fun getInstance(): ShieldClient? = instance

        @JvmStatic
        fun getResultCache(client: ShieldClient): ResultCache = client.resultCache

        /** Hands a device result to each waiter once. */
        @JvmStatic
        fun dispatchResult(client: ShieldClient, result: Result<DeviceIntelligence>) {
            val pending = ArrayList(client.waiters)
            client.waiters.removeAll(pending.toSet())
            pending.forEach { deliver(it, result) }
        }

        @Suppress("UNCHECKED_CAST")
        private fun deliver(waiter: Any, result: Result<DeviceIntelligence>) {
            when (waiter) {
                is Callback2 -> waiter.onCallback(result)
                is Function1<*, *> -> (waiter as Function1<Any?, Any?>).invoke(result)
            }
        }

        @JvmStatic
        fun getErrorMessage(client: ShieldClient, error: ApiResult): String =
            if (error.kind == ApiResult.Kind.WITH_DETAILS) "${error.message}: ${error.details}" else error.message.orEmpty()

        @JvmStatic
        fun getApiCall(client: ShieldClient): ApiCall = client.apiCall
    }
}
