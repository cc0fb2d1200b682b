// Stand-in for expo-audio's shared registry of audio objects, by id.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AudioRegistry {
    public static final Map<String, Object> entries = new ConcurrentHashMap<>();

    private AudioRegistry() {
    }
}
