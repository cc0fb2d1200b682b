package unnamed;

import io.grpc.Status;

/** Merged subchannel task; kind 0 shuts the subchannel's pending transport down with the status. */
public final class SubchannelShutdownTask implements Runnable {
    public final Subchannel subchannel;
    public final Status status;
    public final int kind;

    public SubchannelShutdownTask(Subchannel subchannel, Status status, int kind) {
        this.subchannel = subchannel;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        ClientTransport transport = this.subchannel.pendingTransport;
        if (transport != null) {
            transport.shutdown(this.status);
        }
    }
}
