package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A store of in-app messages by id. Its implementations name the calls in one of two ways, so each
 * name falls back to the other; an implementation overrides one of each pair.
 */
public interface InAppStore {
    default void clearAll() {
        clear();
    }

    default void clear() {
        clearAll();
    }

    default JSONObject getDelayedInApp(String id) {
        return get(id);
    }

    default JSONObject get(String id) {
        return getDelayedInApp(id);
    }

    default boolean saveDelayedInApps(ArrayList items) {
        return putAll(items);
    }

    default boolean putAll(ArrayList items) {
        return saveDelayedInApps(items);
    }

    default void removeDelayedInApp(String id) {
        remove(id);
    }

    default void remove(String id) {
        removeDelayedInApp(id);
    }
}
