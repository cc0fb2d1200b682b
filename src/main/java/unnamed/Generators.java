package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Generators {
    private Generators() {
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
