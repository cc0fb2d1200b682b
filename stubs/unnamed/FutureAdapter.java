package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Stand-in for the identifier-provider request of DeviceContextProvider: no service answers, so the future fails. */
public final class FutureAdapter {
    public final Future<IdentifierInfo> future;

    private FutureAdapter(Future<IdentifierInfo> future) {
        this.future = future;
    }

    public static FutureAdapter getFuture(IdentifierResolver resolver) {
        CompletableFuture<IdentifierInfo> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException("no identifier provider"));
        return new FutureAdapter(future);
    }
}
