/*
 * Declares an Expo coded error reporting that the destination already exists.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class DestinationAlreadyExistsException : CodedException("Destination already exists", null)
