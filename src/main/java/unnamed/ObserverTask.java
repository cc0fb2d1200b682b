package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Refresh that runs when the database closes (kind 25) or opens (kind 26).
 */
public final class ObserverTask implements Function0 {
    public final InvalidationObserverHub hub;
    public final int kind;

    public ObserverTask(InvalidationObserverHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return hub.tracker.refreshTables(null);
    }
}
