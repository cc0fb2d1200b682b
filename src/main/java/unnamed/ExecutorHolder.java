package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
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

    /**
     * The suspend function that LaunchContinuation resumes. Its steps before the suspension are not
     * in the code: a resumed call (label with the sign bit) clears the bit, rethrows a failure and
     * completes with the value it was resumed with.
     */
    public static Object runFlow(FlowSource source, CollectorState state, CollectTarget target, String name,
            Object first, Object second, Continuation continuation) {
        if (continuation instanceof LaunchContinuation && (((LaunchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            LaunchContinuation resumed = (LaunchContinuation) continuation;
            resumed.label &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
