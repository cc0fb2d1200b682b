// Stand-in for Expo's Promise (expo-modules-core): the JS promise that an async module function settles.
package expo.modules.kotlin

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?, cause: Throwable?)

  fun resolveMap(map: Map<*, *>) = resolve(map)
}

/** The host's end of a Promise: keeps the value or the error that JS would receive. */
class HostPromise : Promise {
  var settled = false
  var value: Any? = null
  var code: String? = null
  var message: String? = null

  override fun resolve(value: Any?) = settle { this.value = value }

  override fun reject(code: String, message: String?, cause: Throwable?) = settle {
    this.code = code
    this.message = message
  }

  private fun settle(block: () -> Unit) {
    check(!settled) { "Promise already settled" }
    settled = true
    block()
  }

  override fun toString() = if (code != null) "rejected($code: $message)" else "resolved($value)"
}
