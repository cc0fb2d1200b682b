package unnamed;

import android.os.SystemClock;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the time of the first time server that answers (TaskDispatcher kind 25 runs one sync):
 * hosts are tried in turn, one sync at a time; the cache keeps the last accepted answer.
 */
public final class ClockSyncer {
    public final List<String> hosts;
    public final long requestTimeout;
    public final long maxResponseTime;
    public final TimeClient timeClient;
    public final SyncListener listener;
    public final AtomicReference state = new AtomicReference(SyncState.IDLE);
    public final AtomicLong lastSyncTime = new AtomicLong();
    public final Cache cache = new Cache();
    private volatile boolean shutDown;

    public ClockSyncer(List<String> hosts, long requestTimeout, long maxResponseTime, TimeClient timeClient, SyncListener listener) {
        this.hosts = hosts;
        this.requestTimeout = requestTimeout;
        this.maxResponseTime = maxResponseTime;
        this.timeClient = timeClient;
        this.listener = listener;
    }

    public void ensureReady() {
        if (shutDown) {
            throw new IllegalStateException("Clock syncer was shut down");
        }
    }

    public void shutdown() {
        shutDown = true;
    }

    /** The server's time now, or null before any sync succeeded. */
    public Long currentTime() {
        TimeResponse response = cache.response;
        return response == null ? null : response.currentTime(SystemClock.elapsedRealtime());
    }

    public static final class Cache {
        volatile TimeResponse response;

        public void store(TimeResponse response) {
            this.response = response;
        }
    }
}
