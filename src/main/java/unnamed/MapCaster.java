package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.ResultKt;

/** First statements of the collector tasks: rethrow a failed result, then a fresh map to fill. */
public final class MapCaster {
    private MapCaster() {
    }

    public static ConcurrentHashMap createMap(Object result) {
        ResultKt.throwOnFailure(result);
        return new ConcurrentHashMap();
    }

    public static ConcurrentHashMap toMap(Object result) {
        return createMap(result);
    }

    public static ConcurrentHashMap toMutableMap(Object result) {
        return createMap(result);
    }
}
