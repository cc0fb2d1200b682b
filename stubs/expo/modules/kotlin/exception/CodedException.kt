// Stand-in for Expo's CodedException (expo-modules-core): an exception with a code that JS receives.
package expo.modules.kotlin.exception

open class CodedException(message: String?, cause: Throwable?) : Exception(message, cause) {
  /** ERR_ and the class name without "Exception", in upper snake case, e.g. ERR_DESTINATION_ALREADY_EXISTS. */
  open val code: String
    get() = javaClass.simpleName.removeSuffix("Exception").ifEmpty { "UNEXPECTED" }
      .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").uppercase().let { "ERR_$it" }
}
