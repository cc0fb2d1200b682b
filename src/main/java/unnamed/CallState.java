package unnamed;

/** A gRPC call's state: its listener, the close waiting to be delivered, and whether it closed. */
public final class CallState {
    public final CallListener listener;
    public CloseArgs pendingClose;
    public boolean closed;

    public CallState(CallListener listener) {
        this.listener = listener;
    }

    /** Hands the message to the listener unless the call has closed. */
    public void deliver(CallMessage message) {
        if (!this.closed) {
            this.listener.onMessage(message);
        }
    }
}
