package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the in-app state: how many local in-apps were shown and which messages were discarded. */
public class InAppManager {
    public static final class State {
        public int localInAppCount;
    }

    private final State state = new State();
    public final List<String> discarded = new ArrayList<>();

    public State inAppState() {
        return state;
    }

    public synchronized void discard(String id) {
        discarded.add(id);
    }
}
