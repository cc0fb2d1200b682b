// Stand-in for the Branch SDK's request wait locks.
package unnamed;

public enum WaitLock {
    SDK_INIT_WAIT_LOCK,
    GAID_FETCH_WAIT_LOCK,
    INTENT_PENDING_WAIT_LOCK,
    USER_SET_WAIT_LOCK
}
