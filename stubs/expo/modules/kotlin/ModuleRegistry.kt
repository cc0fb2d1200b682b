// Stand-in for the Expo host (expo-modules-core's module registry and JS bridge): creates each module, calls its
// definition, and invokes its functions by name with arguments and a Promise, as JS would.
package expo.modules.kotlin

import expo.modules.kotlin.events.EventName
import expo.modules.kotlin.events.ObservingType
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData

class ModuleRegistry(val appContext: AppContext) {
  val modules = LinkedHashMap<String, ModuleDefinitionData>()
  private val instances = LinkedHashMap<String, Module>()

  /** Creates the module, registers it under its definition's name and sends it MODULE_CREATE. */
  fun register(moduleClass: Class<out Module>): ModuleDefinitionData {
    val module = moduleClass.getDeclaredConstructor().newInstance()
    module.appContext = appContext
    val definition = module.definition()
    modules[definition.name] = definition
    instances[definition.name] = module
    definition.eventListeners[EventName.MODULE_CREATE]?.body?.invoke()
    return definition
  }

  fun module(name: String) = instances[name] ?: throw CodedException("Module $name is not registered", null)

  fun definition(name: String) = modules[name] ?: throw CodedException("Module $name is not registered", null)

  fun getProperty(module: String, property: String): Any? =
    (definition(module).properties[property] ?: throw CodedException("No property $module.$property", null))()

  /** A synchronous function; its CodedException is thrown to the caller, as JS would receive it. */
  fun callSync(module: String, function: String, vararg args: Any?): Any? {
    val component = definition(module).syncFunctions[function]
      ?: throw CodedException("No function $module.$function", null)
    return component.call(arrayOf(*args))
  }

  /** An async function: the returned promise holds its result or error. */
  fun callAsync(module: String, function: String, vararg args: Any?): HostPromise {
    val promise = HostPromise()
    val component = definition(module).asyncFunctions[function]
    if (component == null) {
      promise.reject("ERR_FUNCTION_NOT_FOUND", "No function $module.$function", null)
    } else {
      component.call(arrayOf(*args), promise)
    }
    return promise
  }

  fun observe(module: String, type: ObservingType) =
    definition(module).eventObservers.filter { it.type == type }.forEach { it.body() }

  /** Sends a lifecycle event (e.g. the activity's) to every module that listens to it. */
  fun emit(event: EventName) = modules.values.forEach { it.eventListeners[event]?.body?.invoke() }

  /** Sends MODULE_DESTROY to every module and forgets them. */
  fun destroy() {
    emit(EventName.MODULE_DESTROY)
    modules.clear()
    instances.clear()
  }
}
