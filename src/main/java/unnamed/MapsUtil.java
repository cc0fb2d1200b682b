package unnamed;

import kotlin.collections.MapsKt;

public final class MapsUtil {
    private MapsUtil() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
