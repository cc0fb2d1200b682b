package unnamed

/**
 * Takes an optional message and cause.
 */
class ModuleException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
