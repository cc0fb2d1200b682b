package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/** kotlin.Result helpers for values that are either a result or a Result.Failure. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable failureCause(Object result) {
        return exceptionOrNull(result);
    }
}
