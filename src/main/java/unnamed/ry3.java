package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Futures helper (R8 name ry3): d is an already completed future. */
public final class ry3 {
    private ry3() {
    }

    public static ListenableFuture d(Object value) {
        return Futures.immediateFuture(value);
    }
}
