/*
 * Declares an Expo module named JPushModule. It publishes the onJPushNotificationReceived event,
 * attaches a module-create callback and start/stop-observing handlers, and exposes an async
 * getRegistrationID function that takes no arguments. A companion helper reads a static field from
 * the app's BuildConfig class by reflection.
 */
package unnamed

import android.os.Trace
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.events.BasicEventListener as LifecycleListener
import expo.modules.kotlin.events.EventName as LifecycleEvent
import expo.modules.kotlin.events.EventObservingDefinition as EventObserver
import expo.modules.kotlin.events.ObservingFilter as ObserverDispatch
import expo.modules.kotlin.events.ObservingType as ObserverEvent
import expo.modules.kotlin.functions.AsyncFunctionComponent
import expo.modules.kotlin.modules.Module as BaseModule
import expo.modules.kotlin.modules.ModuleDefinitionBuilder as ModuleSpecBuilder
import expo.modules.kotlin.modules.ModuleDefinitionData as ModuleSpec
import expo.modules.kotlin.types.ArgumentType
import expo.modules.kotlin.types.TraceSections

class JPushModule : BaseModule() {

    override fun definition(): ModuleSpec {
        // Opens a trace section that is closed in the finally block.
        TraceSections.begin(JPushModule::class.java, ".ModuleDefinition", "[ExpoModulesCore] ")
        // The finally block ends the trace section opened above even when building the definition
        // throws, so begin and end stay paired.
        try {
            val builder = ModuleSpecBuilder(this, false)
            val eventObservers = builder.eventObservers
            builder.name = "JPushModule"
            builder.events("onJPushNotificationReceived")
            val lifecycleListeners = builder.eventListeners
            val moduleCreate = LifecycleEvent.MODULE_CREATE
            lifecycleListeners[moduleCreate] = LifecycleListener(moduleCreate, JPushModuleCallbacks(this, 1))
            val startObserving = JPushModuleCallbacks(this, 0)
            val dispatch = ObserverDispatch.DEFAULT
            eventObservers.add(EventObserver(ObserverEvent.StartObserving, dispatch, startObserving))
            // Start observing uses a callback bound to this module, while stop observing uses a
            // shared handler with no module reference.
            eventObservers.add(EventObserver(ObserverEvent.StopObserving, dispatch, SharedLambdas.stopObserving))
            builder.asyncFunctions["getRegistrationID"] = AsyncFunctionComponent(
                "getRegistrationID",
                emptyArray<ArgumentType>(),
                ModuleFunctionBodies(this, 7),
                0
            )
            return builder.build()
        } finally {
            Trace.endSection()
        }
    }

    companion object {
        @JvmStatic
        fun getBuildConfigValue(module: JPushModule, reactContext: ReactApplicationContext, fieldName: String): Any? {
            // Looks up packageName + ".BuildConfig", so the field is found only when BuildConfig
            // sits in the application package. Any failure returns null instead of throwing,
            // whether the class is missing, the field is missing, or the field is non-static
            // (get(null) then fails).
            return try {
                val buildConfigClass = Class.forName(reactContext.packageName + ".BuildConfig")
                val field = buildConfigClass.getDeclaredField(fieldName)
                field.isAccessible = true
                field.get(null)
            } catch (e: Exception) {
                null
            }
        }
    }
}
