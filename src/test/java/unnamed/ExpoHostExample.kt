package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleRegistry
import expo.modules.kotlin.events.EventName
import expo.modules.kotlin.events.ObservingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Example: plays JS's part against the Expo host stand-in. Registers every Expo module, calls each of its
 * functions by name and prints what the promises settle with and the events sent.
 * Run: mvn -B -q test -Dtest=ExpoHostExample
 */
@RunWith(RobolectricTestRunner::class)
class ExpoHostExample {
  @Test
  fun run() {
    val react = ReactApplicationContext(RuntimeEnvironment.getApplication())
    val host = ModuleRegistry(AppContext(react, CoroutineScope(Dispatchers.Unconfined)))
    for (module in listOf(AppsModule::class.java, AppIconModule::class.java, CTNotificationModuleDefinition::class.java,
      JPushModule::class.java, UtilsModule::class.java, MetricsController::class.java)) {
      val definition = host.register(module)
      println("event ${EventName.MODULE_CREATE} -> ${definition.name}; JS events ${definition.events}")
      definition.properties.keys.forEach { println("${definition.name}.$it = ${host.getProperty(definition.name, it)}") }
      definition.syncFunctions.forEach { (name, function) ->
        val args = if (function.args.isEmpty()) arrayOf() else arrayOf<Any?>("Hello from JS")
        if (name !in setOf("restartApp", "installApk")) println("${definition.name}.$name() = ${host.callSync(definition.name, name, *args)}")
      }
      definition.asyncFunctions.forEach { (name, function) ->
        val args = if (function.args.isEmpty()) arrayOf() else arrayOf<Any?>(if (name == "setAppIcon") "Blue" else "/sdcard/app.apk")
        println("${definition.name}.$name() -> ${host.callAsync(definition.name, name, *args)}")
      }
      if (definition.eventObservers.isNotEmpty()) host.observe(definition.name, ObservingType.StartObserving)
    }
    for (event in listOf(EventName.ACTIVITY_ENTERS_BACKGROUND, EventName.ACTIVITY_DESTROYS, EventName.MODULE_DESTROY)) {
      println("event $event")
      host.emit(event)
    }
  }
}
