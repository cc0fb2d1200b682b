package unnamed;

/**
 * The status of a keyset entry; only ENABLED keys are used.
 */
public enum EntryStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}
