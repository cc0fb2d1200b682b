// Stand-in for React Native Firebase's Firestore instances by key, held weakly.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class DatabaseRegistry {
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();

    private DatabaseRegistry() {}
}
