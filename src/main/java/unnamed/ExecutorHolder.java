package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ExecutorHolder {
    /** Runs each task at once on the calling thread. */
    public static final Executor immediate = Runnable::run;

    private ExecutorHolder() {
    }

    public static boolean isMutableMap(Object value) {
        return TypeIntrinsics.isMutableMap(value);
    }

    public static Map toReadOnlyMap(Map map) {
        return MapsKt.toMap(map);
    }
}
