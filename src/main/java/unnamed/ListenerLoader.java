package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Loads the installed Listener implementations; with none installed, the default one.
 */
public final class ListenerLoader {
    private ListenerLoader() {
    }

    public static Object loadAll() {
        List<Listener> listeners = new ArrayList<>();
        for (Listener listener : ServiceLoader.load(Listener.class)) {
            listeners.add(listener);
        }
        if (listeners.isEmpty()) {
            listeners.add(new NoOpListener2());
        }
        return listeners;
    }
}
