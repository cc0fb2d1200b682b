package unnamed;

import io.grpc.Status;
import io.grpc.SynchronizationContext;

/**
 * gRPC managed channel: its serializing context, whether it is shutting down, and the check that
 * ends it once nothing is left running.
 */
public final class Channel {
    public static final Status SHUTDOWN_STATUS = Status.UNAVAILABLE.withDescription("Channel shutdown invoked");

    public final SynchronizationContext serializer;
    public final TerminationCheck terminationTracker;
    public boolean shuttingDown;

    public Channel(SynchronizationContext serializer, TerminationCheck terminationTracker) {
        this.serializer = serializer;
        this.terminationTracker = terminationTracker;
    }

    public interface TerminationCheck {
        void check();
    }
}
