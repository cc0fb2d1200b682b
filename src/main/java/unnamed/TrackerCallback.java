package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Called when the tracker needs a refresh: refreshes the hub's tables (kind 8).
 */
public final class TrackerCallback implements Function0 {
    public final InvalidationObserverHub hub;
    public final int kind;

    public TrackerCallback(InvalidationObserverHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return hub.tracker.refreshTables(null);
    }
}
