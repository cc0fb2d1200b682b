package com.calveria.android

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.calveria.android.backend.StandInBackend
import com.calveria.android.common.ShieldModule
import com.calveria.android.internal.ShieldDeviceUtils
import com.calveria.android.network.ConfigFetcher
import com.calveria.android.telephony.CallStateTelephonyCallback
import com.facebook.react.bridge.ReactApplicationContext
import com.shieldfraudplugin.ShieldFraudPluginModule
import java.time.Duration
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SDK's jobs as the app starts them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ShieldClientTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start().addSite("site", "secret")
        ShieldDeviceUtils.getPrefs(app, "site").edit().putString("endpoint", backend.url()).putString("version", "1").commit()
    }

    @After
    fun tearDown() = backend.stop()

    private fun client(secret: String = "secret", module: ShieldModule? = null) =
        ShieldClient.init(app, ShieldConfig("site", secret, "partner", ShieldConfig.Environment.PROD), module)

    private fun <T> BlockingQueue<T>.await(): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            poll(50, TimeUnit.MILLISECONDS)?.let { return it }
        }
        throw AssertionError("no result")
    }

    private fun until(check: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun <T> sent(client: ShieldClient, call: (Callback<T>) -> Unit): Result<T> {
        val results = LinkedBlockingQueue<Result<T>>()
        call(Callback { results.add(it) })
        return results.await()
    }

    private fun uploads(client: ShieldClient) = backend.sessions[client.getSessionId()]?.results?.size ?: 0

    @Test
    fun sessionIdIsKeptInPrefsAndRestoredOnNextInit() {
        val first = client().getSessionId()
        assertTrue(first.isNotEmpty())
        assertEquals(first, client().getSessionId())
    }

    @Test
    fun deviceSignatureReachesCallbackCacheAndWaiters() {
        val client = client()
        val ids = LinkedBlockingQueue<Result<String>>()
        client.getSessionId { ids.add(it) }
        val result = sent(client) { client.sendDeviceSignature("Home", it) } as Result.Success<DeviceIntelligence>
        val intelligence = result.data
        assertEquals(client.getSessionId(), intelligence.sessionId)
        assertEquals(client.getSessionId(), intelligence.data.getString("session_id"))
        assertTrue(intelligence.data.getInt("fields") > 0)
        assertEquals(client.getSessionId(), (ids.await() as Result.Success).data) // the waiter hears after the cache
        assertEquals(listOf(result), ShieldClient.getResultCache(client).getResults())
        assertTrue(backend.requests.containsAll(listOf("GET /settings", "GET /config", "POST /upload")))
    }

    @Test
    fun eventThatNeedsASessionIsDeferredUntilTheSessionProbe() {
        backend.eventConfig.put("session_required", true)
        val client = client()
        assertTrue(sent(client) { client.sendDeviceSignature("Home", it) } is Result.Success)
        assertTrue(backend.requests.indexOf("POST /") in 0 until backend.requests.indexOf("POST /upload"))
    }

    @Test
    fun defaultAppEventsTakeANewSessionOrAreRefused() {
        backend.eventConfig.put("session_required", true)
        val client = client()
        ConfigFetcher.session = "held" // a session held in memory
        client.setConfig(mapOf("" to "default")) // the default app's signals
        assertTrue(sent(client) { client.sendDeviceSignature("Home", it) } is Result.Success)
        assertTrue("POST /" in backend.requests) // it was dropped and a new one asked for
        backend.eventConfig.put("session_required", false).put("default_allowed", false)
        client.setConfig(mapOf("" to ""))
        assertTrue(sent(client) { client.sendDeviceSignature("Home", it) } is Result.Failure)
    }

    @Test
    fun backendErrorGivesFailureWithItsCode() {
        val client = client(secret = "wrong")
        val result = sent(client) { client.sendDeviceSignature("Home", it) } as Result.Failure
        assertEquals("403", result.error.errorCode)
        until { ShieldClient.getResultCache(client).getResults().isNotEmpty() }
        assertEquals(2, backend.requests.count { it == "POST /upload" }) // the error's body was applied, then one retry
        assertTrue(ShieldClient.getResultCache(client).getResults().single() is Result.Failure)
    }

    @Test
    fun suspendDeviceSignatureAndAttributesWaitingForIt() = runBlocking {
        val client = client()
        val attributes = async(kotlinx.coroutines.Dispatchers.IO) { client.sendAttributes("Login", mapOf("Plan" to "gold")) }
        val result = client.sendDeviceSignature("Home")
        assertEquals(client.getSessionId(), (result as Result.Success).data.sessionId)
        assertEquals(client.getSessionId(), (attributes.await() as Result.Success).data)
        assertEquals("gold", backend.sessions[client.getSessionId()]!!.attributes["plan"])
    }

    @Test
    fun attributesAreStoredForTheSessionAndRefusedForAnUnknownOne() {
        val client = client()
        val waiting = LinkedBlockingQueue<Result<String>>()
        client.sendAttributes("Login", mapOf("Email" to "a@b.c"), Callback { waiting.add(it) })
        assertTrue(sent(client) { client.sendDeviceSignature("Home", it) } is Result.Success)
        assertEquals(client.getSessionId(), (waiting.await() as Result.Success).data)
        assertEquals("a@b.c", backend.sessions[client.getSessionId()]!!.attributes["email"])

        backend.sessions.clear()
        val refused = sent(client) { client.sendAttributes("Login", mapOf("Email" to "x"), it) } as Result.Failure
        assertEquals("404", refused.error.errorCode)
    }

    @Test
    fun verifyCheckPingRelease() {
        val client = client()
        client.release() // before any job has loaded the config: nothing to clear
        assertEquals(true, (sent(client) { client.verify("client-7", it) } as Result.Success).data)
        assertTrue(backend.verifiedClients.single().contains("client-7"))
        assertEquals(true, (sent(client) { client.checkReady(it) } as Result.Success).data)
        client.setEnabled(true)
        until { backend.sessions[client.getSessionId()]?.enabled == true }

        val prefs = ShieldDeviceUtils.getPrefs(app, "site")
        assertTrue(prefs.contains(""))
        client.release()
        assertFalse(prefs.contains(""))
    }

    @Test
    fun backendRefusalsReachTheFailureCallbacks() {
        val client = client()
        assertEquals("400", (sent(client) { client.verify("", it) } as Result.Failure).error.errorCode)
        ShieldDeviceUtils.getPrefs(app, "site").edit().putString("endpoint", "${backend.url()}/v0").commit()
        assertEquals("404", (sent(client) { client.checkReady(it) } as Result.Failure).error.errorCode) // its settings
        assertEquals("404", (sent(client) { client.verify("client-1", it) } as Result.Failure).error.errorCode)
        assertEquals(listOf("GET /v0/config", "POST /v0"), backend.requests.takeLast(2)) // after a failed load: no settings
    }

    @Test
    fun sameDeviceGivesTheSameResultOnEveryUpload() {
        val client = client()
        val digests = List(4) { sent(client) { c -> client.sendDeviceSignature("Home", c) } as Result.Success }
            .map { it.data.data.getString("digest") }
        assertEquals(1, digests.toSet().size)
    }

    @Test
    fun configLoadSendsTheReportsItLists() {
        val client = client()
        sent(client) { client.sendDeviceSignature("Home", it) }
        until { backend.reports.any { it.optString("path") == "/report" } }
        assertEquals(client.getSessionId(), backend.reports.first { it.optString("path") == "/report" }.getString("session"))
    }

    @Test
    fun moduleGetsLocationParamsAndItsScreenDataIsReported() {
        backend.eventConfig.put("location", true).put("module", true).put("location_timeout", 30)
        val params = LinkedBlockingQueue<Map<String, String>>()
        val module = object : ShieldModule() {
            override fun setModuleParams(p: HashMap<String, String>) {
                params.add(p)
            }
        }
        val client = client(module = module)
        val given = params.await()
        assertEquals("site", given[ShieldModule.ParameterKeys.getSiteId()])
        assertEquals(client.getSessionId(), given[ShieldModule.ParameterKeys.getSessionId()])
        assertEquals("30", given[ShieldModule.ParameterKeys.getLocationTrackingTimeout()])

        Robolectric.buildActivity(Activity::class.java).setup() // resumed: a device signature and attach()
        until { backend.reports.any { it.optString("path") == "/module" } }
        assertEquals(Activity::class.java.name, backend.reports.first { it.optString("path") == "/module" }.getString("activity"))
        until { uploads(client) == 1 }
    }

    @Test
    fun broadcastsAndCallStateChangesResendTheSignature() {
        val client = client()
        app.sendBroadcast(Intent("")) // the SDK's three receivers: now, in the background, and scheduled
        until { uploads(client) == 3 }

        val telephonyCallback = CallStateTelephonyCallback(LifecycleDispatcher(client.lifecycleCallbacks, 0))
        telephonyCallback.onCallStateChanged(2)
        until { uploads(client) == 4 }
        telephonyCallback.onCallStateChanged(2) // no change, no signature
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        assertEquals(4, uploads(client))
    }

    @Test
    fun secondInitLeavesOnlyTheNewClientsRegistrations() {
        client()
        val client = client()
        Robolectric.buildActivity(Activity::class.java).setup() // one resume
        app.sendBroadcast(Intent("")) // one for each receiver
        until { uploads(client) >= 4 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Thread.sleep(500)
        assertEquals(4, uploads(client))
    }

    @Test
    fun reactNativePluginHandsResultsToJs() {
        val module = ShieldFraudPluginModule(ReactApplicationContext(app))
        module.initShieldFraud("site", "secret", "")
        val success = LinkedBlockingQueue<List<Any?>>()
        module.sendDeviceSignature("Home", { success.add(it.toList()) }, { throw AssertionError(it.toList().toString()) })
        val args = success.await()
        assertEquals(ShieldClient.getInstance()!!.getSessionId(), args[0])
        assertTrue((args[1] as String).contains("session_id"))

        val errors = LinkedBlockingQueue<List<Any?>>()
        val failure = Result.Failure<String>(ShieldError("500", "down", ApiResult.httpError("POST /upload", 500, "500", "")))
        ShieldFraudPluginModule.f({ throw AssertionError() }, { errors.add(it.toList()) }, failure)
        assertEquals(listOf("500", "down"), errors.await())
    }
}
