package unnamed

import com.coingames.callavia.MainApplication
import expo.modules.appmetrics.SpanEndOptions
import expo.modules.appmetrics.spans.SpanHandle
import expo.modules.kotlin.events.EventName
import expo.modules.kotlin.events.ObservingType
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Example: plays JS's part against the Expo host stand-in. Takes the host from the app, which registered the
 * modules of its Expo module list, calls each module's functions by name and prints what the promises settle
 * with and the events sent, the app's metadata, and the metrics storage's first-render and session rows.
 * Run: mvn -B -q test -Dtest=ExpoHostExample
 */
@RunWith(RobolectricTestRunner::class)
class ExpoHostExample {
  @Test
  fun run() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val host = app.expoModuleRegistry
    for (definition in host.modules.values) {
      println("event ${EventName.MODULE_CREATE} -> ${definition.name}; JS events ${definition.events}")
      definition.properties.keys.forEach { println("${definition.name}.$it = ${host.getProperty(definition.name, it)}") }
      definition.syncFunctions.forEach { (name, function) ->
        val args = if (function.args.isEmpty()) arrayOf() else arrayOf<Any?>("Hello from JS")
        if (name !in setOf("restartApp", "installApk") && definition.name != "ExpoAppMetrics") {
          println("${definition.name}.$name() = ${host.callSync(definition.name, name, *args)}")
        }
      }
      definition.asyncFunctions.forEach { (name, function) ->
        val args = if (function.args.isEmpty()) arrayOf() else arrayOf<Any?>(if (name == "setAppIcon") "Blue" else "/sdcard/app.apk")
        println("${definition.name}.$name() -> ${host.callAsync(definition.name, name, *args)}")
      }
      if (definition.eventObservers.isNotEmpty()) host.observe(definition.name, ObservingType.StartObserving)
    }
    println("ExpoAppIcon.getAppIcon() -> ${host.callAsync("ExpoAppIcon", "getAppIcon")}")
    println("ExpoAppIcon.setAppIcon(\"Purple\") -> ${host.callAsync("ExpoAppIcon", "setAppIcon", "Purple")}")

    // The app's metadata from expo-constants' app config, then a first render marked twice: one row is written.
    val metrics = host.module("ExpoAppMetrics") as MetricsController
    metrics.appMetadata.value!!.run {
      println("AppMetadata: $appName, $packageName $versionName ($versionCode), $languageTag, $platform $osVersion, $deviceName")
    }
    val rows = metrics.metricsStorage().rows
    repeat(2) {
      host.callSync("ExpoAppMetrics", "markFirstRender")
      println("ExpoAppMetrics.markFirstRender(): metrics storage rows ${rows.filter { it[0] == "TimeToFirstRender" }.map { it.toList() }}")
    }
    // Two spans that JS holds: one ends with "ok", one with a status that end() rejects.
    for (status in listOf("ok", "done")) {
      val span = SpanHandle(SpanRecorder("checkout", System.currentTimeMillis())) { record: Any? ->
        println("span ${(record as SpanRecord).name} ended with status ${record.status}")
      }
      host.callSync("ExpoAppMetrics", "Span.setAttributes", span, mapOf("screen" to "cart"))
      println("Span.end({status: \"$status\"}) on span ${host.callSync("ExpoAppMetrics", "Span.name", span)}")
      host.callSync("ExpoAppMetrics", "Span.end", span, SpanEndOptions(status, null, null))
    }
    ShadowLog.getLogsForTag("ExpoAppMetrics").forEach { println("log: ${it.msg}") }
    val session = host.callSync("ExpoAppMetrics", "getMainSession")
    println("main session ${host.callSync("ExpoAppMetrics", "Session.id", session)} (${host.callSync("ExpoAppMetrics", "Session.type", session)})")

    // installApk: the installer reads the APK through the app's FileProvider; a missing file is refused.
    val apk = File(app.cacheDir, "update.apk").apply { writeBytes(byteArrayOf(0x50, 0x4b, 3, 4)) }
    for (file in listOf(apk, File(app.cacheDir, "missing.apk"))) {
      host.callSync("UtilsModule", "installApk", file.path, "com.coingames.callavia.fileprovider")
      val sent = shadowOf(app).nextStartedActivity
      val read = runCatching { app.contentResolver.openInputStream(sent.data!!)!!.use { it.readBytes().size } }
      println("UtilsModule.installApk(${file.name}) sent ${sent.action} ${sent.data} (${sent.type}): read ${read.getOrElse { it }}")
    }
    for (event in listOf(EventName.ACTIVITY_ENTERS_BACKGROUND, EventName.ACTIVITY_DESTROYS, EventName.MODULE_DESTROY)) {
      println("event $event")
      host.emit(event)
    }
    println("session rows ${rows.filter { it[0] == "session" || it[0] == "sessionEnd" }.map { it.toList() }}")
  }
}
