package unnamed

import android.content.Intent
import com.coingames.callavia.MainApplication
import expo.modules.appmetrics.SpanEndOptions
import expo.modules.appmetrics.SpanEventOptions
import expo.modules.appmetrics.memory.MemoryUsageSnapshot
import expo.modules.appmetrics.networkrequests.NetworkRequestFilter
import expo.modules.appmetrics.networkrequests.NetworkRequestObserver
import expo.modules.appmetrics.spans.SpanHandle
import expo.modules.appmetrics.storage.MetricsDatabase
import expo.modules.fetch.NativeResponse
import expo.modules.kotlin.HostPromise
import expo.modules.kotlin.events.EventName
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.jni.NativeArrayBuffer
import expo.modules.observe.ObservabilityBackgroundWorker
import expo.modules.sharing.ContentType
import java.lang.ref.WeakReference
import java.util.Date
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** App metrics and the small Expo pieces. */
@RunWith(RobolectricTestRunner::class)
class ExpoPiecesTest {
  private val app = RuntimeEnvironment.getApplication()

  private fun call(arity: Int, vararg args: Any?) = AppMetricsFunctionDispatcher(arity).invoke(arrayOf(*args))

  @Test
  fun appMetricsFunctionsBySpanAndArity() {
    AppStartupTracker.firstRenderRecorded = false
    call(0)
    call(0)
    assertTrue(AppStartupTracker.firstRenderRecorded && StartupMetric.TimeToFirstRender in AppStartupTracker.metrics)

    val ended = ArrayList<SpanRecord>()
    val span = SpanHandle(SpanRecorder("load", 0)) { record: Any? -> ended.add(record as SpanRecord) }
    call(2, span, mapOf("screen" to "home", "bad" to listOf(1)))
    call(3, span, "  expo.tap ", null)
    call(3, span, " ", null)
    call(3, span, "x".repeat(257), null)
    call(3, span, "tap", SpanEventOptions(mapOf("n" to 1), 5.0))
    call(1, span, SpanEndOptions("error", "boom", 9.0))
    call(1, span, SpanEndOptions("ok", null, 10.0))
    call(3, span, "late", null)
    assertEquals(1, ended.size)
    val record = ended[0]
    assertEquals(listOf(2, 9L, mapOf("screen" to "home")), listOf(record.status, record.endTime, record.attributes))
    assertEquals(listOf("tap"), span.c.events.map { it.name })
    assertEquals(listOf("load", span.c.id), listOf(call(4, span), call(5, span)))
    assertTrue(runCatching { call(1, SpanHandle(SpanRecorder("x", 0)) {}, SpanEndOptions(null, null, Double.NaN)) }
      .exceptionOrNull() is CodedException)

    val observer = NetworkRequestObserver()
    call(6, observer, NetworkRequestFilter("/api", "GET"))
    assertTrue(observer.d.get().matches("https://h/api/x", "get") && !observer.d.get().matches("https://h/x", "GET"))
    assertTrue(runCatching { call(7) }.exceptionOrNull() is CodedException)
    assertEquals("system", call(11))

    val twice = AppMetricsFunctionDispatcher(12).invoke(listOf({ k: Any? -> "$k!" }, { v: Any? -> (v as Int) * 2 })) as (Any?) -> Any?
    assertEquals(mapOf("a!" to 4), twice(mapOf("a" to 2)))
    assertEquals(listOf("1", "2"), (AppMetricsFunctionDispatcher(13).invoke(listOf({ v: Any? -> "$v" })) as (Any?) -> Any?)(listOf(1, 2)))
    assertTrue(runCatching { AppMetricsFunctionDispatcher(14).invoke(listOf<Any>()) }.exceptionOrNull() is IllegalArgumentException)
    SettingsTable.instance["sampleRate"] = 1
    assertEquals(listOf("sampleRate"), AppMetricsFunctionDispatcher(99).invoke(null))
  }

  @Test
  fun appMetricsFunctionsByNameOnTheAppsHost() {
    val host = (app as MainApplication).expoModuleRegistry
    AppStartupTracker.firstRenderRecorded = false
    val rows = MetricsDatabase.l.i(app).rows
    val written = rows.count { it[0] == "TimeToFirstRender" }
    // A first render marked after the session started reaches the storage, once.
    repeat(2) { host.callSync("ExpoAppMetrics", "markFirstRender") }
    assertEquals(written + 1, rows.count { it[0] == "TimeToFirstRender" })
    val statuses = listOf("ok", "done").map { status ->
      var ended: SpanRecord? = null
      host.callSync("ExpoAppMetrics", "Span.end", SpanHandle(SpanRecorder("load", 0)) { ended = it as SpanRecord }, SpanEndOptions(status, null, 1.0))
      ended!!.status
    }
    assertEquals(listOf(1, null), statuses)
  }

  @Test
  fun sessionLambdaOpensAndClosesTheSession() {
    var removed = false
    val updates = object : UpdatesService, UpdatesSource {
      override fun getLaunchedUpdateId() = UUID(1, 2)
      override fun getEmbeddedUpdateId() = UUID(3, 4)
      override fun getRuntimeVersion() = "1.0"
      override fun launchedUpdateId() = UUID(1, 2)
      override fun embeddedUpdateId() = UUID(3, 4)
      override fun updateDetails() = "details"
      override fun getRequestHeaders() = mapOf<String, String>()
      override fun subscribe(controller: MetricsController) = Subscription { removed = true }
    }
    UpdatesRegistry.controllerRef = WeakReference(updates)
    val host = (app as MainApplication).expoModuleRegistry
    val controller = host.module("ExpoAppMetrics") as MetricsController
    val id = controller.session!!.e
    assertEquals(controller.requireStore().id, ActiveSession.sessionId)
    assertEquals(listOf("1.0", UUID(1, 2).toString()), controller.appMetadata.value!!.let { listOf((it.updates as UpdatesInfo).runtimeVersion, it.otaInfo.updateId) })
    val rows = MetricsDatabase.l.i(app).rows
    assertEquals(id, rows.last { it[0] == "session" }[1])

    host.emit(EventName.ACTIVITY_ENTERS_BACKGROUND)
    assertTrue(removed)
    host.emit(EventName.ACTIVITY_DESTROYS)
    assertTrue(AppMetricsSessions.closed)
    host.destroy()
    assertNull(ActiveSession.sessionId)
    // The end is written under the id its start was written under.
    assertEquals(id, rows.last { it[0] == "sessionEnd" }[1])
  }

  @Test
  fun activityResultWaitsForTheGate() = runBlocking {
    val results = ArrayList<Int>()
    val host = ActivityHost { requestCode, resultCode, _ -> results += listOf(requestCode, resultCode) }
    val job = launch { ActivityResultDispatcher(host, 7, -1, Intent()).dispatch() }
    yield()
    assertEquals(listOf<Int>(), results)
    host.readyGate.complete(Unit)
    job.join()
    assertEquals(listOf(7, -1), results)
  }

  @Test
  fun smallPieces() {
    val body = "héllo".toByteArray()
    val asBuffer = HostPromise().also { ResponseBodyResolver(NativeResponse(body), it, 0).invoke(null) }
    val buffer = (asBuffer.value as NativeArrayBuffer).toDirectBuffer()
    assertEquals(body.toList(), ByteArray(buffer.remaining()).also { buffer.get(it) }.toList())
    assertEquals("héllo", HostPromise().also { ResponseBodyResolver(NativeResponse(body), it, 1).invoke(null) }.value)

    val snapshot = MemoryUsageSnapshot()
    MemoryUsageDescriptor.descriptor.properties.forEachIndexed { i, p -> p.set(snapshot, i + 10L) }
    assertEquals(listOf(10L, 11L, 12L), MemoryUsageDescriptor.descriptor.properties.map { it.get(snapshot) })
    assertTrue(runCatching { MemoryUsageDescriptor().get(3, snapshot) }.isFailure)

    val types = listOf("text/html", "image/png", "video/mp4", "audio/aac", "text/plain", "application/pdf").map { MimeTypes.fromMimeType(it) }
    assertEquals(listOf(ContentType.Website, ContentType.Image, ContentType.Video, ContentType.Audio, ContentType.Text, ContentType.File), types)
    assertTrue(MimeTypes.isText("application/x-subrip") && MimeTypes.isAudio("audio/mp4") && !MimeTypes.isText("video/mp4"))

    assertEquals(Rollback(Date(5)), Rollback(Date(5)))
    assertTrue(Rollback(Date(5)) != Rollback(Date(6)))

    var resumed: Any? = null
    val completion = object : Continuation<Any?> {
      override val context = EmptyCoroutineContext
      override fun resumeWith(result: Result<Any?>) { resumed = result.getOrThrow() }
    }
    WorkerContinuation(ObservabilityBackgroundWorker { "uploaded" }, completion).resumeWith(Result.success(null))
    assertEquals("uploaded", resumed)

    assertEquals("ERR_DESTINATION_ALREADY_EXISTS", DestinationAlreadyExistsException().code)
    assertEquals("ERR_BLOB_MODULE_UNAVAILABLE", BlobModuleUnavailableException().code)
    assertEquals("VideoView id wasn't passed to the activity", VideoViewIdMissingException().message)
    val cause = IllegalStateException()
    assertEquals(listOf("ERR_WRAPPED_CODED", "m", cause), WrappedCodedException("m", cause).let { listOf(it.code, it.message, it.cause) })
    assertEquals("Failed", ModuleException("Failed", null).message)
  }
}
