package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

/**
 * Keeps the progress of each pair of (task, key).
 */
public final class ProgressTracker {
    public static final Map<Pair, Progress> states = new ConcurrentHashMap<>();

    private ProgressTracker() {
    }

    public static void update(Pair pair, Progress progress) {
        states.put(pair, progress);
    }
}
