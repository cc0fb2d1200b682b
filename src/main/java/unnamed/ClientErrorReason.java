package unnamed;

/** Firebase Performance: reason of a network client error (numbers 0 and 1). */
public enum ClientErrorReason {
    NETWORK_CLIENT_ERROR_REASON_UNKNOWN,
    GENERIC_CLIENT_ERROR
}
