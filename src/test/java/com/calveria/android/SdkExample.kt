package com.calveria.android

import android.app.Activity
import android.os.Looper
import com.calveria.android.backend.StandInBackend
import com.calveria.android.internal.ShieldDeviceUtils
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's part, as an example (run: mvn -B -q test -Dtest=SdkExample): starts the stand-in backend, points
 * the SDK's prefs "endpoint" at it, inits the client and runs its jobs, printing what comes back.
 */
@RunWith(RobolectricTestRunner::class)
class SdkExample {
    private fun <T> call(name: String, block: (Callback<T>) -> Unit) {
        val results = LinkedBlockingQueue<Result<T>>()
        block(Callback { results.add(it) })
        var result: Result<T>? = null
        while (result == null) {
            shadowOf(Looper.getMainLooper()).idle()
            result = results.poll(50, TimeUnit.MILLISECONDS)
        }
        println("$name: $result")
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val backend = StandInBackend.start().addSite("example-site", "example-secret")
        ShieldDeviceUtils.getPrefs(app, "example-site").edit().putString("endpoint", backend.url()).putString("version", "1").commit()
        val config = ShieldConfig("example-site", "example-secret", "", ShieldConfig.Environment.PROD)
        ShieldClient.init(app, config).release()
        println("release right after init: done")
        val client = ShieldClient.init(app, config) // a second init replaces the first one's registrations
        println("stand-in backend: ${backend.url()}, session id: ${client.getSessionId()}")
        call<DeviceIntelligence>("device signature") { client.sendDeviceSignature("Home", it) }
        call<String>("session id after the first result") { cb -> client.getSessionId { cb.onCallback(it) } }
        call<String>("attributes") { client.sendAttributes("Home", mapOf("Email" to "user@example.com"), it) }
        call<Boolean>("verify client id") { client.verify("client-1", it) }
        call<Boolean>("check ready") { client.checkReady(it) }
        client.setEnabled(true)
        Thread.sleep(500)
        println("attributes kept: ${backend.sessions[client.getSessionId()]?.attributes}, enabled: ${backend.sessions[client.getSessionId()]?.enabled}")
        println("reports: ${backend.reports}")
        println("requests: ${backend.requests}")
        val uploads = { backend.sessions[client.getSessionId()]!!.results.size }
        val before = uploads()
        Robolectric.buildActivity(Activity::class.java).setup()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        println("device signatures from one activity resume after two inits: ${uploads() - before}")
        call<Boolean>("verify an empty client id") { client.verify("", it) }
        ShieldDeviceUtils.getPrefs(app, "example-site").edit().putString("endpoint", "${backend.url()}/v0").commit()
        call<Boolean>("check ready at a wrong base path") { client.checkReady(it) }
        call<Boolean>("verify at the wrong base path (after that failed load)") { client.verify("client-1", it) }
        client.release()
        backend.stop()
    }
}
