// Stand-in for React Native Firebase Firestore's per-app settings by instance key, which the
// terminate cleanup drops.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();

    private SessionRegistry() {}
}
