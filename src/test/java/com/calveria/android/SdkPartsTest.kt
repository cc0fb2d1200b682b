package com.calveria.android

import android.app.Application
import android.content.Intent
import com.calveria.android.backend.StandInBackend
import com.calveria.android.backend.StunResponder
import com.calveria.android.config.ConfigLoader
import com.calveria.android.config.ErrorCallbackHandler
import com.calveria.android.diskspace.DiskSpaceCollector
import com.calveria.android.diskspace.StunClient
import com.calveria.android.diskspace.SubscriptionTracker
import com.calveria.android.diskspace.TaskFetcher
import com.calveria.android.internal.CipherHelper
import com.calveria.android.internal.ConfigStore
import com.calveria.android.internal.EventData
import com.calveria.android.internal.KeyValuePair
import com.calveria.android.internal.LabeledStamp
import com.calveria.android.internal.NativeLoader
import com.calveria.android.internal.NativeUtils
import com.calveria.android.internal.Serializer
import com.calveria.android.internal.SettingsHelper
import com.calveria.android.internal.ShieldDeviceUtils
import com.calveria.android.location.FusedLocationSource
import com.calveria.android.location.LocationManagerSource
import com.calveria.android.location.LocationTracker
import android.location.Location
import android.location.LocationManager
import com.calveria.android.network.ConfigFetcher
import com.calveria.android.session.SessionManager
import com.calveria.android.telephony.ConfigHolder
import java.net.BindException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SDK's parts that its jobs rest on: config load, probes, natives, encryption and helpers. */
@RunWith(RobolectricTestRunner::class)
class SdkPartsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val config = ShieldConfig("site", "secret", "", ShieldConfig.Environment.DEV)

    private fun load(loader: ConfigLoader): Any {
        val answers = LinkedBlockingQueue<Any>()
        loader.loadConfig(object : Callback2<android.util.Pair<KeyValuePair, EventData>> {
            override fun onResult(result: android.util.Pair<KeyValuePair, EventData>) {
                answers.add(result)
            }

            override fun onFailure(error: ApiResult) {
                answers.add(error)
            }
        })
        return answers.poll(20, TimeUnit.SECONDS)!!
    }

    private fun loader() = ConfigLoader(app, LabeledStamp("s1", 1L), config, ConfigFetcher.create(Executors.newSingleThreadExecutor(), null))

    @Test
    fun configLoadsFromTheBackendAtThePrefsEndpoint() {
        val backend = StandInBackend.start().addSite("site", "secret")
        try {
            backend.eventConfig.put("deferred", false).put("max_retries", 3)
            val prefs = ShieldDeviceUtils.getPrefs(app, "site")
            prefs.edit().putString("endpoint", backend.url()).commit()
            val loader = loader()
            @Suppress("UNCHECKED_CAST")
            val first = load(loader) as android.util.Pair<KeyValuePair, EventData>
            assertEquals(KeyValuePair(backend.url(), "1"), first.first)
            assertEquals(3, first.second.maxRetries)
            assertEquals("1", prefs.getString("version", null))
            // The stored config's keys are hidden and one prefs key holds them all, so the cache never reads
            // back within its TTL: the next load asks the backend again.
            load(loader)
            assertEquals(2, backend.requests.count { it == "GET /config" })
            loader.start()
            assertFalse(prefs.contains(""))

            prefs.edit().putString("endpoint", backend.url() + "/nowhere").remove("").commit()
            assertEquals("404", (load(loader()) as ApiResult).errorCode)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun configLoadFailsWithoutAnEndpoint() {
        assertTrue(load(loader()) is ApiResult)
    }

    // An uncaught failure of the upload's coroutine reaches the callback as a failure.
    @Test
    fun uploadCoroutineFailureGoesToOnFailure() {
        val answers = LinkedBlockingQueue<Any>()
        ErrorCallbackHandler(CoroutineExceptionHandler, object : Callback2<Any> {
            override fun onResult(result: Any) { answers.add("result") }
            override fun onFailure(error: ApiResult) { answers.add(error) }
        }).handleException(EmptyCoroutineContext, IllegalStateException("lost"))
        assertEquals("IllegalStateException", (answers.single() as ApiResult).errorCode)
    }

    @Test
    fun stunGivesThePublicAddressFromTheResponder() {
        val responder = try {
            StunResponder.start(19302)
        } catch (e: BindException) {
            null // another responder on this machine answers
        }
        try {
            val errors = mutableListOf<Any?>()
            val json = StunClient().collectInfo({ errors.add(it) }, { errors.add("json") })
            assertEquals(emptyList<Any?>(), errors) // answered: no timeout reported
            assertEquals(1, JSONObject(json).length()) // the three entries' keys are hidden: one remains
        } finally {
            responder?.stop()
        }
    }

    @Test
    fun probesRunTheirOwnPathsAtHiddenNames() {
        // The app-set task answers on the main thread, as Play-services tasks do: the main looper runs meanwhile.
        val appSet = GlobalScope.async(Dispatchers.IO) { TaskFetcher(app).fetch { } }
        while (!appSet.isCompleted) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        assertTrue((appSet.getCompleted() as String).contains(app.getSharedPreferences("app_set", 0).getString("id", null)!!))
        runBlocking { probes() }
    }

    private suspend fun probes() {
        val holder = object : ConfigHolder {
            val configs = mutableListOf<Map<String, String>>()
            override fun reset() {}
            override fun getToken() = ""
            override fun getStatus() = 0
            override fun setConfig(config: Map<String, String>) {
                configs.add(config)
            }
            override fun refresh() {}
        }
        val tracker = LocationTracker(app, holder)
        assertEquals("", tracker.describeLocation { }) // its permission and service names are hidden
        assertEquals(false, tracker.isMockLocation())

        val disk = JSONObject(DiskSpaceCollector(app).computeDiskSpace { })
        assertTrue(disk.has("total") && disk.has("free"))

        SubscriptionTracker(app, holder) // SIM state: its permission and service names are hidden
        app.sendBroadcast(Intent(""))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(emptyList<Map<String, String>>(), holder.configs)
    }

    @Test
    fun locationSourcesGiveTheDevicesLocation() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.5
            longitude = 13.4
            time = System.currentTimeMillis()
        }
        // LocationManager's source, and the Play-services one through its stand-in; both answer on the main thread,
        // while the GPS keeps reporting
        for (source in listOf(LocationManagerSource(app), FusedLocationSource(app))) {
            val found = GlobalScope.async(Dispatchers.IO) { source.awaitLocation(5000L) }
            while (!found.isCompleted) {
                shadowOf(manager).simulateLocation(fix)
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            }
            assertEquals(52.5, ((found.getCompleted() as Pair<*, *>).first as Location).latitude, 0.0)
        }
    }

    @Test
    fun nativeLibraryNeverLoadsAndItsCallersTakeTheirOwnPath() {
        assertFalse(NativeLoader.isNativeLoaded())
        assertTrue(NativeLoader.getLoadError().contains("UnsatisfiedLinkError"))
        val natives = NativeUtils()
        assertEquals("", natives.cachedResult)
        val monitor = SessionManager("site", natives)
        monitor.launchSession { throw AssertionError("no signature without the natives") }
        Thread.sleep(300)
        assertTrue(SessionManager.getJob(monitor)!!.isActive) // its step ran and the loop goes on
        monitor.cancel()
        assertTrue(SessionManager.getJob(monitor)!!.isCancelled)
        try {
            CipherHelper(natives).encryptPayload("{}")
            throw AssertionError("the cipher's names are hidden")
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    @Test
    fun helpersSerializeAndFlatten() {
        val map = hashMapOf<String, Any>("a" to 1, "b" to listOf("x", "y"))
        assertEquals(map, Serializer.deserialize<Any>(Serializer.serialize(map, 209), 209))
        assertNull(Serializer.deserialize<Any>(byteArrayOf(1, 2, 3), 209))
        val json = JSONObject(SettingsHelper.mapToJson(mapOf("n" to 2, "m" to mapOf("k" to "v"), "l" to listOf(1, 2))))
        assertEquals("v", json.getJSONObject("m").getString("k"))
        assertEquals(2, json.getJSONArray("l").length())
        val nested = ConfigStore.toMap(JSONObject("""{"a":{"b":1},"c":[1,2]}"""))
        assertEquals(mapOf("b" to 1), nested["a"])
        assertEquals(mapOf("ab" to 1, "c0" to 1, "c1" to 2), ConfigStore.flatten(nested, false)) // its separator is hidden
        val executor = ShieldDeviceUtils.getOrCreatePrimaryExecutor("site", 1, "")
        executor.submit {}.get()
        repeat(100) { if (executor.poolSize > 0) Thread.sleep(50) }
        assertEquals(0, executor.poolSize) // an idle executor's thread ends after 2 s
    }
}
