package unnamed;

/**
 * Checks on keysets.
 */
public final class KeysetChecks {
    private KeysetChecks() {
    }

    public static boolean hasValidPrimary(KeysetView keyset) {
        KeysetView.Entry primary = keyset.primary();
        return primary != null && primary.status == EntryStatus.ENABLED;
    }
}
