package unnamed

/**
 * A credential request failed; type names the platform's kind of failure.
 */
open class CredentialException(val type: String, val errorMessage: CharSequence?) : Exception(errorMessage?.toString())
