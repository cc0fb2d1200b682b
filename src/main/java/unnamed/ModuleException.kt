package unnamed

/**
 * Takes no message or cause; callers can signal failure only by type.
 */
class ModuleException : Exception()
