// Stand-in for Expo's function components (expo-modules-core): a module's sync and async functions, which
// check the arguments JS passes and run the body, settling the Promise for async ones.
package expo.modules.kotlin.functions

import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.types.ArgumentType
import expo.modules.kotlin.types.ReturnType

abstract class BaseFunction(val name: String, val args: Array<ArgumentType>) {
  fun convertArgs(values: Array<Any?>): Array<Any?> {
    if (values.size != args.size) {
      throw CodedException("$name received ${values.size} arguments, but ${args.size} were expected", null)
    }
    return Array(values.size) { args[it].convert(values[it]) }
  }
}

class SyncFunctionComponent(
  name: String,
  args: Array<ArgumentType>,
  val returnType: ReturnType,
  val body: (Array<Any?>) -> Any?,
) : BaseFunction(name, args) {
  fun call(values: Array<Any?>) = returnType.convert(body(convertArgs(values)))
}

/** kind 0: the body takes (args, promise) and settles it; any other kind: the body's result resolves it. */
open class AsyncFunctionComponent(name: String, args: Array<ArgumentType>, val body: Function<*>, val kind: Int) :
  BaseFunction(name, args) {
  @Suppress("UNCHECKED_CAST")
  fun call(values: Array<Any?>, promise: Promise) {
    try {
      val converted = convertArgs(values)
      if (kind == 0) {
        (body as (Array<Any?>, Promise) -> Any?)(converted, promise)
      } else {
        promise.resolve((body as (Array<Any?>) -> Any?)(converted).takeUnless { it == Unit })
      }
    } catch (e: CodedException) {
      promise.reject(e.code, e.message, e)
    } catch (e: Exception) {
      promise.reject("ERR_UNEXPECTED", e.message, e)
    }
  }
}

/** An async function whose body returns a value of a known type (returnKind 0 boolean … 4 object). */
class TypedAsyncFunctionComponent(
  name: String,
  args: Array<ArgumentType>,
  body: (Array<Any?>) -> Any?,
  val suspending: Boolean,
  val returnKind: Int,
) : AsyncFunctionComponent(name, args, body, 1)
