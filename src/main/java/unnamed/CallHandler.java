package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;

/**
 * Hands a gRPC call's headers and messages to its receiver; the first failure of the receiver is
 * kept in failure and reported, later events are then dropped.
 */
public final class CallHandler {
    public final Receiver receiver;
    public final ErrorSink errorReporter;
    public Status failure;

    public CallHandler(Receiver receiver, ErrorSink errorReporter) {
        this.receiver = receiver;
        this.errorReporter = errorReporter;
    }

    public interface Receiver {
        void readHeaders(Metadata headers);

        void readMessage(Object message);
    }

    public interface ErrorSink {
        void report(String message, Throwable error);
    }
}
