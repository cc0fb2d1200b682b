/*
 * Credential exception for user cancellation, pairing the platform's user-canceled type string
 * with the given message.
 */
package unnamed

class UserCanceledCredentialException(errorMessage: CharSequence) : CredentialException("android.credentials.GetCredentialException.TYPE_USER_CANCELED", errorMessage)
