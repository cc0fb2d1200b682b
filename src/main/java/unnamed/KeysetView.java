package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;

/**
 * The entries of a keyset and which one is primary (primaryId).
 */
public final class KeysetView {
    public final List<Entry> entries;
    public final int primaryId;

    public KeysetView(List<Entry> entries, int primaryId) {
        this.entries = entries;
        this.primaryId = primaryId;
    }

    public Entry entryAt(int i) {
        return entries.get(i);
    }

    /**
     * The primary entry, or null when no entry has the primary id.
     */
    public Entry primary() {
        for (Entry entry : entries) {
            if (entry.id == primaryId) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Throws when the primary is missing or not enabled.
     */
    public void checkPrimary() throws GeneralSecurityException {
        Entry primary = primary();
        if (primary == null || primary.status != EntryStatus.ENABLED) {
            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
        }
    }

    /**
     * One key with its id and status.
     */
    public static final class Entry {
        public final KeyObject key;
        public final int id;
        public final EntryStatus status;

        public Entry(KeyObject key, int id, EntryStatus status) {
            this.key = key;
            this.id = id;
            this.status = status;
        }
    }
}
