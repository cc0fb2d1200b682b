package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Futures helper (R8 name b2b): d0 chains a follow-up after a future. */
public final class b2b {
    private b2b() {
    }

    public static ListenableFuture d0(ListenableFuture future, AsyncFunction next) {
        return Futures.transformAsync(future, next, MoreExecutors.directExecutor());
    }
}
