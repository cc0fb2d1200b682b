/*
 * Builds the Expo module definition named "ExpoAppIcon": a module-create listener, a synchronous
 * "isSupported" function, and the asynchronous "getAppIcon" and "setAppIcon" functions, all added
 * to one ModuleSpecBuilder whose build() result is returned. Type descriptors are looked up in
 * caches keyed by class, and the build runs inside a trace section that is closed on every exit
 * path.
 */
package unnamed

import android.os.Trace
import com.facebook.react.bridge.ReactApplicationContext
import kotlin.Pair
import expo.modules.kotlin.Promise as PromiseHandle
import expo.modules.kotlin.events.BasicEventListener as LifecycleListener
import expo.modules.kotlin.events.EventName as LifecycleEvent
import expo.modules.kotlin.functions.AsyncFunctionComponent as AsyncFunctionSpec
import expo.modules.kotlin.functions.SyncFunctionComponent as SyncFunctionSpec
import expo.modules.kotlin.functions.TypedAsyncFunctionComponent as TypedAsyncFunctionSpec
import expo.modules.kotlin.modules.Module as AppModule
import expo.modules.kotlin.modules.ModuleDefinitionBuilder as ModuleSpecBuilder
import expo.modules.kotlin.modules.ModuleDefinitionData as ModuleSpec
import expo.modules.kotlin.types.ArgumentType
import expo.modules.kotlin.types.ArgumentTypeCache
import expo.modules.kotlin.types.ReifiedMarkers
import expo.modules.kotlin.types.ReturnType as ReturnTypeInfo
import expo.modules.kotlin.types.ReturnTypeCache
import expo.modules.kotlin.types.TraceSections
import expo.modules.kotlin.types.TypeConverterProvider as ConverterRegistry
import expo.modules.kotlin.types.TypeProviders
import kotlin.reflect.typeOf

class AppIconModule : AppModule() {
  /**
   * Resolves the React context from the runtime on each call; when none is current, the result
   * comes from Failures.fail with a fixed message instead.
   */
  fun reactContext(): ReactApplicationContext =
    runtime().context.currentReactContext() ?: Failures.fail("React context is not available")

  override fun definition(): ModuleSpec {
    // Opens the trace section that the finally block closes, so it is ended whether building
    // succeeds or throws.
    TraceSections.begin(AppIconModule::class.java, ".ModuleDefinition", "[ExpoModulesCore] ")
    try {
      val builder = ModuleSpecBuilder(this, false)
      val asyncFunctions = builder.asyncFunctions
      builder.name = "ExpoAppIcon"
      val eventListeners = builder.eventListeners
      val createEvent = LifecycleEvent.MODULE_CREATE
      eventListeners.put(createEvent, LifecycleListener(createEvent, ModuleCallback(this, 22)))

      // Return type of "isSupported", cached per class.
      val returnTypes = ReturnTypeCache.types
      // On the first lookup for Any, the converter is found in the registry or created, then
      // wrapped and stored, so later definitions reuse the same ReturnTypeInfo.
      var returnType = returnTypes.get(Any::class.java) as ReturnTypeInfo?
      if (returnType == null) {
        val converter = ConverterRegistry.find(Any::class.java) ?: ConverterRegistry.create(Any::class.java, null)
        returnType = ReturnTypeInfo(converter)
        returnTypes.put(Any::class.java, returnType)
      }
      builder.syncFunctions.put(
        "isSupported",
        SyncFunctionSpec("isSupported", arrayOf<ArgumentType>(), returnType, ValueCallback(20))
      )

      asyncFunctions.put("getAppIcon", AsyncFunctionSpec("getAppIcon", arrayOf<ArgumentType>(), AppIconCallback(this, 1), 1))

      val setAppIcon: AsyncFunctionSpec
      // When the declared parameter class is the promise class, the function takes no JS arguments
      // and gets a promise-style callback instead.
      if (String::class.java == PromiseHandle::class.java) {
        setAppIcon = AsyncFunctionSpec("setAppIcon", arrayOf<ArgumentType>(), PromiseCallback(this, 6), 0)
      } else {
        val key = Pair(String::class, true)
        var argumentType = ArgumentTypeCache.types.get(key) as ArgumentType?
        if (argumentType == null) {
          // Any throwable from the marker call, or the NullPointerException that follows it, is
          // caught, so the argument type is built from typeOf<String>() whenever the cache has
          // none.
          argumentType = try {
            ReifiedMarkers.fail()
            throw NullPointerException()
          } catch (e: Throwable) {
            ArgumentType(null, TypeProviders.fromType(typeOf<String>()))
          }
        }
        val args = arrayOf(argumentType)
        val body = AppIconCallback(this, 0)
        // Picks the spec by the parameter's class: each primitive maps to its own code (Int 3,
        // Boolean 0, Double 1, Float 2), and String, the class here, reaches the typed spec with
        // code 4.
        setAppIcon = when {
          String::class.java == Int::class.javaPrimitiveType -> TypedAsyncFunctionSpec("setAppIcon", args, body, false, 3)
          String::class.java == Boolean::class.javaPrimitiveType -> TypedAsyncFunctionSpec("setAppIcon", args, body, false, 0)
          String::class.java == Double::class.javaPrimitiveType -> TypedAsyncFunctionSpec("setAppIcon", args, body, false, 1)
          String::class.java == Float::class.javaPrimitiveType -> TypedAsyncFunctionSpec("setAppIcon", args, body, false, 2)
          String::class.java == String::class.java -> TypedAsyncFunctionSpec("setAppIcon", args, body, false, 4)
          else -> AsyncFunctionSpec("setAppIcon", args, body, 1)
        }
      }
      asyncFunctions.put("setAppIcon", setAppIcon)
      return builder.build()
    } finally {
      Trace.endSection()
    }
  }
}
