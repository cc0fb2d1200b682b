package unnamed;

import java.util.concurrent.Executor;

/**
 * gRPC internal subchannel: the transport still being connected, the scheduled shutdown of it,
 * and the executor that its work runs on.
 */
public final class Subchannel {
    public ClientTransport pendingTransport;
    public Object shutdownHandle;
    public final Executor executor;

    public Subchannel(Executor executor) {
        this.executor = executor;
    }
}
