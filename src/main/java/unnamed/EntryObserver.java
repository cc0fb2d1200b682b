package unnamed;

/**
 * Fresco's EntryStateObserver: told when an entry becomes exclusive (no client holds it) or stops
 * being so; it keeps such keys in its tracker.
 */
public final class EntryObserver {
    public final KeyTracker tracker;

    public EntryObserver(KeyTracker tracker) {
        this.tracker = tracker;
    }
}
