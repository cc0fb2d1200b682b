// Stand-in for Expo's Module base, module definition and its builder DSL (expo-modules-core).
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.events.BasicEventListener
import expo.modules.kotlin.events.EventName
import expo.modules.kotlin.events.EventObservingDefinition
import expo.modules.kotlin.functions.AsyncFunctionComponent
import expo.modules.kotlin.functions.SyncFunctionComponent
import expo.modules.kotlin.types.ArgumentType
import expo.modules.kotlin.types.ReturnType
import expo.modules.kotlin.types.TypeConverterProvider

abstract class Module {
  /** Set by the host when it registers the module. */
  lateinit var appContext: AppContext

  fun runtime(): AppContext = appContext

  abstract fun definition(): ModuleDefinitionData
}

class ModuleDefinitionData(
  val name: String,
  val syncFunctions: Map<String, SyncFunctionComponent>,
  val asyncFunctions: Map<String, AsyncFunctionComponent>,
  val properties: Map<String, () -> Any?>,
  val eventListeners: Map<EventName, BasicEventListener>,
  val eventObservers: List<EventObservingDefinition>,
  val events: List<String>,
)

@Suppress("FunctionName")
fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder(this, false).apply(block).build()

@Suppress("FunctionName")
class ModuleDefinitionBuilder(val module: Module?, val flag: Boolean) {
  var name: String? = null
  val syncFunctions = LinkedHashMap<String, SyncFunctionComponent>()
  val asyncFunctions = LinkedHashMap<String, AsyncFunctionComponent>()
  val properties = LinkedHashMap<String, () -> Any?>()
  val eventListeners = LinkedHashMap<EventName, BasicEventListener>()
  val eventObservers = ArrayList<EventObservingDefinition>()
  private val eventNames = ArrayList<String>()

  fun events(vararg names: String) {
    eventNames.addAll(names)
  }

  fun build() = ModuleDefinitionData(
    name ?: module!!.javaClass.simpleName, syncFunctions, asyncFunctions, properties, eventListeners,
    eventObservers, eventNames,
  )

  fun Name(name: String) {
    this.name = name
  }

  fun Property(name: String, getter: () -> Any?) {
    properties[name] = getter
  }

  fun AsyncFunction(name: String, body: (Promise) -> Any?) {
    asyncFunctions[name] = AsyncFunctionComponent(name, arrayOf(), { _: Array<Any?>, p: Promise -> body(p) }, 0)
  }

  inline fun <reified A : Any> AsyncFunction(name: String, noinline body: (A, Promise) -> Any?) {
    asyncFunctions[name] = AsyncFunctionComponent(
      name, arrayOf(ArgumentType(null, A::class)), { a: Array<Any?>, p: Promise -> body(a[0] as A, p) }, 0,
    )
  }

  fun Function(name: String, body: () -> Any?) {
    syncFunctions[name] = SyncFunctionComponent(name, arrayOf(), anyReturn(), { body() })
  }

  inline fun <reified A : Any, reified B : Any> Function(name: String, noinline body: (A, B) -> Any?) {
    val args = arrayOf(ArgumentType(null, A::class), ArgumentType(null, B::class))
    syncFunctions[name] = SyncFunctionComponent(name, args, anyReturn(), { a -> body(a[0] as A, a[1] as B) })
  }

  fun anyReturn() = ReturnType(TypeConverterProvider.create(Any::class.java, null))
}
