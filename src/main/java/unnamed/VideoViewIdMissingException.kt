/*
 * Coded exception raised when no VideoView id reaches the activity.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class VideoViewIdMissingException :
  CodedException("VideoView id wasn't passed to the activity", null)
