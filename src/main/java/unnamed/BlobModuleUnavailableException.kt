/*
 * Declares an Expo coded error that explains React Native's BlobModule is missing and suggests
 * reading the body with arrayBuffer() instead.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class BlobModuleUnavailableException :
  CodedException(
    "Unable to store the response body as a blob because " +
      "React Native's BlobModule is not available. " +
      "Make sure your app includes the React Native blob support " +
      "or read the body with arrayBuffer() instead",
    null,
  )
