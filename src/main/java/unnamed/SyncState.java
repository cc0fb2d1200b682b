package unnamed;

/** Whether a clock sync is running. */
public enum SyncState {
    IDLE,
    SYNCING
}
