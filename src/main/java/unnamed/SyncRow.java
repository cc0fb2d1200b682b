package unnamed;

import java.util.UUID;

/** A row of sync_rows. */
public final class SyncRow {
    public final UUID id;
    public int primaryCount;
    public int secondaryCount;

    public SyncRow(UUID id, int primaryCount, int secondaryCount) {
        this.id = id;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }
}
