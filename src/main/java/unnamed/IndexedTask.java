package unnamed;

import com.calveria.android.config.TrackingManager;

/** TrackingManager's start-up work on its own thread; kind 7 starts the SIM tracking. */
public final class IndexedTask implements Runnable {
    private final TrackingManager manager;
    private final int kind;

    public IndexedTask(TrackingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            TrackingManager.initStorage(manager);
        }
    }
}
