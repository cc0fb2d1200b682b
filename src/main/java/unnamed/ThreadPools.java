package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared background executor of the Firebase helpers. */
public final class ThreadPools {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPools() {
    }
}
