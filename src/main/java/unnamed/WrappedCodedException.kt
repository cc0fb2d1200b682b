/*
 * A CodedException subclass that forwards a given message and cause.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class WrappedCodedException(message: String?, cause: Throwable?) : CodedException(message, cause)
