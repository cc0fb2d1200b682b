package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static HashMap hashMapOf(Map map) {
        return new HashMap(map);
    }
}
