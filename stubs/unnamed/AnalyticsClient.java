package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the measurement client behind Firebase Analytics (a service here): calls run in
 * order on its own thread and set what would be sent, nothing is sent.
 */
public final class AnalyticsClient {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile Boolean collectionEnabled;
    public volatile String userId;

    public void execute(Runnable call) {
        this.executor.execute(call);
    }
}
